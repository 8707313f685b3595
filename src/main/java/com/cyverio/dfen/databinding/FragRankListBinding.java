/*
 * Abstract binding for a ranking screen that holds fourteen final references: labels, value
 * TextViews, an avatar view, a framed container, and a RecyclerView inside a SmartRefreshLayout.
 * The static factories all end in ViewDataBinding helpers keyed by one layout resource ID. The
 * data-binding library uses that ID to pick and build the concrete subclass, which supplies the
 * views in constructor order.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.widget.UserAvatarSubTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragRankListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only the base View API is available through this field.
   */
  @NonNull
  public final View avatarLabel;

  @NonNull
  public final FrameLayout circleLayout;

  @NonNull
  public final LinearLayout energyLayout;

  @NonNull
  public final TextView energyView;

  @NonNull
  public final TextView nameLabel;

  /**
   * This list and the refresh layout below are the only non-TextView children besides the
   * containers and avatar view.
   */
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

  @NonNull
  public final UserAvatarSubTitleView userAvatarSubTitleView;

  @NonNull
  public final TextView valueLabel;

  @NonNull
  public final TextView valueTab;

  /**
   * Parameters are stored by position. The subclass casts its bindings array entries to these
   * exact types, so a slot that holds a different view type throws ClassCastException at
   * construction.
   */
  public FragRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View avatarLabel, FrameLayout circleLayout, LinearLayout energyLayout, TextView energyView,
      TextView nameLabel, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView todayLabel, TextView todayTotalLabel, TextView todayTotalView, TextView todayView,
      UserAvatarSubTitleView userAvatarSubTitleView, TextView valueLabel, TextView valueTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLabel = avatarLabel;
    this.circleLayout = circleLayout;
    this.energyLayout = energyLayout;
    this.energyView = energyView;
    this.nameLabel = nameLabel;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.todayLabel = todayLabel;
    this.todayTotalLabel = todayTotalLabel;
    this.todayTotalView = todayTotalView;
    this.todayView = todayView;
    this.userAvatarSubTitleView = userAvatarSubTitleView;
    this.valueLabel = valueLabel;
    this.valueTab = valueTab;
  }

  @NonNull
  public static FragRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component, which may be null, and delegates to the deprecated overload
    // that takes one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragRankListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the lookup by layout ID decides the binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload reaches this call. inflateInternal inflates by this resource ID and
    // returns the concrete binding for it.
    return ViewDataBinding.<FragRankListBinding>inflateInternal(inflater, 2131493069, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means no parent layout params are applied to the root.
    return ViewDataBinding.<FragRankListBinding>inflateInternal(inflater, 2131493069, null, false, component);
  }

  @Deprecated
  public static FragRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The ID must match the layout the view was inflated from for the library to return this type.
    return (FragRankListBinding)bind(component, view, 2131493069);
  }
}
