/*
 * Declares the binding for the recommended home header. It exposes the banner, the rank row
 * container and three text labels, plus the HomeHeaderRecommendBinder data. The static bind and
 * inflate helpers all resolve to the same layout id, and use the default binding component when
 * none is given. A subclass provides setData and the actual styling of the labels.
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

import com.cyverio.dfen.home.binder.HomeHeaderRecommendBinder;
import com.kotlin.android.widget.banner.Banner;

public abstract class ItemHomeHeaderRecommendBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView dataView;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView rankView;

  @NonNull
  public final TextView readView;

  /**
   * Read through getData and written only by the subclass's setData.
   */
  @Bindable
  public HomeHeaderRecommendBinder mData;

  public ItemHomeHeaderRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, TextView dataView, LinearLayout rankLayout,
      TextView rankView, TextView readView) {
    // The local field count sizes the base class's table of observed fields. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.dataView = dataView;
    this.rankLayout = rankLayout;
    this.rankView = rankView;
    this.readView = readView;
  }

  public abstract void setData(@Nullable HomeHeaderRecommendBinder data);

  @Nullable
  public HomeHeaderRecommendBinder getData() {
    return mData;
  }

  public static ItemHomeHeaderRecommendBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHeaderRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout id, cast to this type.
    return (ItemHomeHeaderRecommendBinding)bind(component, view, 2131493092);
  }

  @NonNull
  public static ItemHomeHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id under root and returns its binding. The view is attached only when
    // attachToRoot is true.
    return (ItemHomeHeaderRecommendBinding)inflateInternal(inflater, 2131493092, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root to a parent itself.
    return (ItemHomeHeaderRecommendBinding)inflateInternal(inflater, 2131493092, null, false, component);
  }
}
