/*
 * Binding for the act_circle layout, exposing a tab strip, a ViewPager and the binding of an
 * included header layout. The header is held as an ItemCircleHeaderBinding rather than a view, so
 * its own children are reached through that binding. The static inflate and bind overloads all
 * resolve R.layout.act_circle through ViewDataBinding, using DataBindingUtil's default component
 * when none is given.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyverio.dfen.R;
import app.ui.binding2.ItemCircleHeaderBinding;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActCircleBinding extends ViewDataBinding {
  /**
   * Binding object for the included item_circle_header layout, not a view; callers reach its views
   * through this object's own fields.
   */
  @NonNull
  public final ItemCircleHeaderBinding headerLayout;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes 1 for _localFieldCount because it observes headerLayout as local field 0.
   */
  public ActCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCircleHeaderBinding headerLayout, SmartTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the component overload with no parent and no attach, so the root must be
    // attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout id, root, attachToRoot and component are all forwarded to inflateInternal unchanged.
    return ViewDataBinding.<ActCircleBinding>inflateInternal(inflater, R.layout.act_circle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCircleBinding>inflateInternal(inflater, R.layout.act_circle, null, false, component);
  }

  /**
   * The view must be an inflated act_circle root; the layout id is what ViewDataBinding.bind
   * receives.
   */
  public static ActCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCircleBinding) ViewDataBinding.bind(component, view, R.layout.act_circle);
  }
}
