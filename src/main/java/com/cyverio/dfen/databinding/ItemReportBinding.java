/*
 * Gives typed access to the views of the item_report row and holds the ReportBinder that the row
 * shows. Static factories inflate R.layout.item_report, or wrap a view already inflated from it,
 * through ViewDataBinding.inflateInternal or bind, which construct the concrete binding. That
 * subclass passes the eight located views to the constructor here, which stores them in final
 * fields, and it supplies setData. getData only reads the shared mData field.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.home.binder.ReportBinder;
import com.cyverio.dfen.widget.UserAvatarSubTitleView;

public abstract class ItemReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView memberView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView timeView;

  /**
   * Typed as the app's own UserAvatarSubTitleView, so the layout must use that class at this
   * position or the cast in the subclass fails.
   */
  @NonNull
  public final UserAvatarSubTitleView userAvatarSubTitleView;

  /**
   * Written only by the subclass's setData; it is null until then, and getData returns it
   * unchanged.
   */
  @Bindable
  public ReportBinder mData;

  /**
   * The order of the view parameters must match the casts in the subclass constructor, because
   * each argument is taken from a fixed slot of its bindings array.
   */
  public ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, TextView contentView, LinearLayout itemLayout, TextView memberView,
      TextView remarkView, TextView stateView, TextView timeView,
      UserAvatarSubTitleView userAvatarSubTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.contentView = contentView;
    this.itemLayout = itemLayout;
    this.memberView = memberView;
    this.remarkView = remarkView;
    this.stateView = stateView;
    this.timeView = timeView;
    this.userAvatarSubTitleView = userAvatarSubTitleView;
  }

  public abstract void setData(@Nullable ReportBinder data);

  @Nullable
  public ReportBinder getData() {
    return mData;
  }

  /**
   * Uses the default component. With attachToRoot true the row is added to root immediately;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and with attachToRoot false, so the row's root view gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, null, false, component);
  }

  /**
   * The view passed in must come from item_report; the result is cast to this type.
   */
  public static ItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportBinding)bind(component, view, R.layout.item_report);
  }
}
