/*
 * Abstract binding for a ranking layout holding eight final views: labels and value TextViews, a
 * LinearLayout, and a RecyclerView inside a SmartRefreshLayout. The constructor stores whatever
 * views it is given, by position. The static factories all delegate to ViewDataBinding helpers
 * keyed by one layout resource ID, and the library builds the concrete subclass from that ID.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Declares no variables or setters, so the subclass only supplies views.
 */
public abstract class FragRankListNodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout energyLayout;

  @NonNull
  public final TextView locationTabLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView todayLabel;

  @NonNull
  public final TextView todayTotalLabel;

  @NonNull
  public final TextView todayTotalView;

  @NonNull
  public final TextView todayView;

  /**
   * _localFieldCount goes straight to the base class. The view arguments must arrive in exactly
   * this order because each is assigned by position.
   */
  public FragRankListNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout energyLayout, TextView locationTabLabel, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView todayLabel, TextView todayTotalLabel,
      TextView todayTotalView, TextView todayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energyLayout = energyLayout;
    this.locationTabLabel = locationTabLabel;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.todayLabel = todayLabel;
    this.todayTotalLabel = todayTotalLabel;
    this.todayTotalView = todayTotalView;
    this.todayView = todayView;
  }

  @NonNull
  public static FragRankListNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragRankListNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragRankListNodeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the library resolves the binding type by
    // layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRankListNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here, inflating by this layout resource ID.
    return ViewDataBinding.<FragRankListNodeBinding>inflateInternal(inflater, 2131493070, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragRankListNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means no parent layout params are applied.
    return ViewDataBinding.<FragRankListNodeBinding>inflateInternal(inflater, 2131493070, null, false, component);
  }

  @Deprecated
  public static FragRankListNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the same layout ID for the library to return this binding type.
    return (FragRankListNodeBinding)bind(component, view, 2131493070);
  }
}
