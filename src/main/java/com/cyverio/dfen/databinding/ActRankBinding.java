/*
 * Exposes the three FrameLayouts of the act_rank layout as public fields and provides static
 * factories that either inflate that layout or attach to an already inflated view. Every factory
 * passes the layout id to ViewDataBinding, which builds the concrete binding and hands the located
 * frames to the constructor, so callers always receive this abstract type.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class ActRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cityNodeRank;

  @NonNull
  public final FrameLayout personalRank;

  @NonNull
  public final FrameLayout teamRank;

  /**
   * Called by the concrete binding once it has found the views; the three frames are stored as
   * given and never reassigned afterwards.
   */
  public ActRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cityNodeRank, FrameLayout personalRank, FrameLayout teamRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityNodeRank = cityNodeRank;
    this.personalRank = personalRank;
    this.teamRank = teamRank;
  }

  @NonNull
  public static ActRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent with no parent and attachToRoot false, so the caller
    // must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    return ViewDataBinding.<ActRankBinding>inflateInternal(inflater, R.layout.act_rank, null, false, component);
  }

  @NonNull
  public static ActRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRankBinding>inflateInternal(inflater, R.layout.act_rank, root, attachToRoot, component);
  }

  /**
   * Expects the root view of an act_rank hierarchy; the layout id passed below lets
   * ViewDataBinding pick the matching binding class.
   */
  public static ActRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActRankBinding)bind(component, view, R.layout.act_rank);
  }
}
