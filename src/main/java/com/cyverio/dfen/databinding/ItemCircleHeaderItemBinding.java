/*
 * Abstract binding for the item_circle_header_item layout that holds its avatar image, its title
 * text, its root FrameLayout and a bindable CircleItem. Every static inflate and bind
 * helper ends in one of two ViewDataBinding entry points keyed by
 * R.layout.item_circle_header_item, and that entry point returns the concrete subclass. Callers
 * then attach data through setData, which is declared here and defined by that subclass. Overloads
 * that take no component argument pass in DataBindingUtil's default component.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import app.circle.adapter.CircleItem;

public abstract class ItemCircleHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final FrameLayout discoverCircleItem;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the last value passed to setData, and getData reads it back. It stays null until
   * something sets it.
   */
  @Bindable
  public CircleItem mData;

  public ItemCircleHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, FrameLayout discoverCircleItem, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.discoverCircleItem = discoverCircleItem;
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable CircleItem data);

  @Nullable
  public CircleItem getData() {
    return mData;
  }

  /**
   * Inflates with the default component. When attachToRoot is true the new view is added to root;
   * when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemCircleHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCircleHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleHeaderItemBinding>inflateInternal(inflater, R.layout.item_circle_header_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCircleHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleHeaderItemBinding>inflateInternal(inflater, R.layout.item_circle_header_item, null, false, component);
  }

  public static ItemCircleHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The layout id tells the
   * data binding runtime which binding to build, and the cast assumes the view came from this
   * layout.
   */
  @Deprecated
  public static ItemCircleHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCircleHeaderItemBinding)bind(component, view, R.layout.item_circle_header_item);
  }
}
