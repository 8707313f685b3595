/*
 * Data binding for act_community_autonomy, the community self-governance screen: the two vote
 * counts, the add-vote action, and the tab strip over the vote-list pager. The static factories
 * inflate or bind that layout through the data binding library, which builds
 * ActCommunityAutonomyBindingImpl for it.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyverio.dfen.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActCommunityAutonomyBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView itemView1;

  @NonNull
  public final TextView itemView2;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called by the subclass with the views taken from its mapped bindings array, in this order.
   */
  public ActCommunityAutonomyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionView,
      TextView itemView1, TextView itemView2, SmartTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActCommunityAutonomyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCommunityAutonomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActCommunityAutonomyBinding>inflateInternal(inflater, R.layout.act_community_autonomy, null, false, bindingComponent);
  }

  @NonNull
  public static ActCommunityAutonomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCommunityAutonomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActCommunityAutonomyBinding>inflateInternal(inflater, R.layout.act_community_autonomy, root, attachToRoot, bindingComponent);
  }

  public static ActCommunityAutonomyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommunityAutonomyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActCommunityAutonomyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.act_community_autonomy);
  }
}
