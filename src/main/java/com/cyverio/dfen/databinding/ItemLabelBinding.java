/*
 * Declares the binding for the label item layout, exposing its title TextView and the LabelBinder
 * data. The static bind and inflate helpers all resolve to one layout id, and fill in the default
 * binding component when none is passed. A subclass supplies setData.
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

import app.feed.LabelItem;

public abstract class ItemLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Written only by the subclass's setData and returned by getData.
   */
  @Bindable
  public LabelItem mData;

  public ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable LabelItem data);

  @Nullable
  public LabelItem getData() {
    return mData;
  }

  public static ItemLabelBinding bind(@NonNull View view) {
    // Delegates with the component set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout id, cast to this type.
    return (ItemLabelBinding)bind(component, view, 2131493093);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and attaches to root only when attachToRoot is true.
    return (ItemLabelBinding)inflateInternal(inflater, 2131493093, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root itself.
    return (ItemLabelBinding)inflateInternal(inflater, 2131493093, null, false, component);
  }
}
