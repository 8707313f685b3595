/*
 * Exposes the title and subtitle TextViews of the item_search_location row and holds the
 * SearchLocationItem the row belongs to. Static factories inflate R.layout.item_search_location,
 * or wrap an existing view, through ViewDataBinding.inflateInternal or bind, which build the
 * concrete binding. That subclass locates both views, passes them to the constructor here, and
 * implements setData, while getData only reads mData.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

import poi.SearchLocationItem;

public abstract class ItemSearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Set only through the subclass's setData; it stays null until then.
   */
  @Bindable
  public SearchLocationItem mData;

  /**
   * subTitleView comes before titleView, and the subclass must pass them in that order.
   */
  public ItemSearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subTitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable SearchLocationItem data);

  @Nullable
  public SearchLocationItem getData() {
    return mData;
  }

  /**
   * Uses the default component. With attachToRoot true the row joins root right away; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchLocationBinding>inflateInternal(inflater, R.layout.item_search_location, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row's root view has no container layout
   * parameters.
   */
  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchLocationBinding>inflateInternal(inflater, R.layout.item_search_location, null, false, component);
  }

  /**
   * The view must have been inflated from item_search_location; the result is cast to this type.
   */
  public static ItemSearchLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchLocationBinding)bind(component, view, R.layout.item_search_location);
  }
}
