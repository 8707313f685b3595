/*
 * Abstract binding for item_community_category that exposes a single titleView and a
 * CommunityCategoryBinder variable from the community package. The inflate and bind helpers differ
 * only in whether they accept a parent and a binding component. Each one ends in ViewDataBinding
 * with R.layout.item_community_category and returns the concrete subclass that implements setData.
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

import community.CommunityCategoryBinder;

public abstract class ItemCommunityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Read by getData; it stays null until setData assigns it.
   */
  @Bindable
  public CommunityCategoryBinder mData;

  public ItemCommunityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable CommunityCategoryBinder data);

  @Nullable
  public CommunityCategoryBinder getData() {
    return mData;
  }

  @NonNull
  public static ItemCommunityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container and is
    // not attached. The caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityCategoryBinding>inflateInternal(inflater, R.layout.item_community_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityCategoryBinding>inflateInternal(inflater, R.layout.item_community_category, null, false, component);
  }

  public static ItemCommunityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the runtime finds to this type, so the view must have been inflated from
    // item_community_category.
    return (ItemCommunityCategoryBinding)bind(component, view, R.layout.item_community_category);
  }
}
