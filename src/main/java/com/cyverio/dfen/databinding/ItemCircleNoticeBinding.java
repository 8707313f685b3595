/*
 * Abstract binding for item_circle_notice that exposes two text views and a CircleNoticeItem
 * variable. It also exposes avatarLayout, which is itself a ViewUserAvatarBinding for a nested
 * layout rather than a plain view. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_circle_notice, and fills in
 * DataBindingUtil's default when no component is given. The concrete subclass they return supplies
 * setData.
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
import app.circle.adapter.CircleNoticeItem;

public abstract class ItemCircleNoticeBinding extends ViewDataBinding {
  /**
   * Nested binding that the subclass builds by calling ViewUserAvatarBinding.bind on the mapped
   * child view. The avatar's views are reached through this object.
   */
  @NonNull
  public final ViewUserAvatarBinding avatarLayout;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public CircleNoticeItem mData;

  public ItemCircleNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewUserAvatarBinding avatarLayout, TextView infoView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.infoView = infoView;
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable CircleNoticeItem data);

  @Nullable
  public CircleNoticeItem getData() {
    return mData;
  }

  @NonNull
  public static ItemCircleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCircleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the inflater use root's layout parameters without
    // adding the view. With true, the view is also added to root.
    return ViewDataBinding.<ItemCircleNoticeBinding>inflateInternal(inflater, R.layout.item_circle_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCircleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleNoticeBinding>inflateInternal(inflater, R.layout.item_circle_notice, null, false, component);
  }

  public static ItemCircleNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCircleNoticeBinding)bind(component, view, R.layout.item_circle_notice);
  }
}
