/*
 * Holds typed references to the eleven views of the act_points_store layout and offers static
 * factories that either inflate that layout or wrap a view that already exists. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.act_points_store, and both bind
 * overloads end in ViewDataBinding.bind, so the data binding library picks the concrete subclass
 * that fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally never supply one. The fields are
 * final and set once in the constructor, so they point at the same views for the binding's whole
 * life.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

/**
 * Abstract, so an instance always comes from a subclass that has already found each view in the
 * inflated hierarchy.
 */
public abstract class ActPointsStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailsView1;

  @NonNull
  public final TextView detailsView2;

  @NonNull
  public final TextView diamondDisableLabel;

  @NonNull
  public final TextView diamondDisableView;

  @NonNull
  public final TextView diamondLabel;

  @NonNull
  public final TextView diamondView;

  @NonNull
  public final TextView pledgeLabel;

  @NonNull
  public final TextView pointsDisableView;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final ConstraintLayout pointsLayout;

  @NonNull
  public final TextView pointsView;

  /**
   * Only stores the views the subclass located; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields to track, which the implementation passes as zero.
   */
  public ActPointsStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailsView1, TextView detailsView2, TextView diamondDisableLabel,
      TextView diamondDisableView, TextView diamondLabel, TextView diamondView,
      TextView pledgeLabel, TextView pointsDisableView, TextView pointsLabel,
      ConstraintLayout pointsLayout, TextView pointsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsView1 = detailsView1;
    this.detailsView2 = detailsView2;
    this.diamondDisableLabel = diamondDisableLabel;
    this.diamondDisableView = diamondDisableView;
    this.diamondLabel = diamondLabel;
    this.diamondView = diamondView;
    this.pledgeLabel = pledgeLabel;
    this.pointsDisableView = pointsDisableView;
    this.pointsLabel = pointsLabel;
    this.pointsLayout = pointsLayout;
    this.pointsView = pointsView;
  }

  @NonNull
  public static ActPointsStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPointsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the returned root has no layout params from a
    // container and the caller must place it.
    return ViewDataBinding.<ActPointsStoreBinding>inflateInternal(inflater, R.layout.act_points_store, null, false, bindingComponent);
  }

  @NonNull
  public static ActPointsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPointsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params for the new hierarchy, and attachToRoot decides whether the
    // hierarchy is also added to it as a child.
    return ViewDataBinding.<ActPointsStoreBinding>inflateInternal(inflater, R.layout.act_points_store, root, attachToRoot, bindingComponent);
  }

  public static ActPointsStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPointsStoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // For a view that already exists; the cast holds only if the view came from act_points_store,
    // whose layout id selects the matching binding class.
    return (ActPointsStoreBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.act_points_store);
  }
}
