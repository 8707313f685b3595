/*
 * Gives typed access to the date, title, total and value text views of the
 * item_points_details_item layout and to its PointsDetailsBinder variable. Inflate overloads
 * create the layout, and bind overloads wrap an existing root. All of them end in ViewDataBinding
 * with R.layout.item_points_details_item, and the returned instance implements setData.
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
import app.points.store.PointsRecordItem;

public abstract class ItemPointsDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView valueView;

  /**
   * Filled only by setData and read back by getData; it is null until then.
   */
  @Bindable
  public PointsRecordItem mData;

  /**
   * All four arguments are TextViews, so the compiler cannot catch a subclass passing them in the
   * wrong order. The order here is date, title, total, value.
   */
  public ItemPointsDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateView, TextView titleView, TextView totalView,
      TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.titleView = titleView;
    this.totalView = totalView;
    this.valueView = valueView;
  }

  public abstract void setData(@Nullable PointsRecordItem data);

  @Nullable
  public PointsRecordItem getData() {
    return mData;
  }

  @NonNull
  public static ItemPointsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attachToRoot decides whether root receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointsDetailsItemBinding>inflateInternal(inflater, R.layout.item_points_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created unattached.
    return ViewDataBinding.<ItemPointsDetailsItemBinding>inflateInternal(inflater, R.layout.item_points_details_item, null, false, component);
  }

  public static ItemPointsDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of an item_points_details_item layout.
    return (ItemPointsDetailsItemBinding)bind(component, view, R.layout.item_points_details_item);
  }
}
