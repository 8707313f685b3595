/*
 * Declares the binding for the home header layout, holding the Banner view and the
 * HomeHeaderBinder data. Its static helpers either inflate the layout or attach to a view that is
 * already inflated. Each helper ends in the ViewDataBinding lookup for the same layout id, and
 * fills in the default binding component when none is passed. A subclass supplies setData.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.home.binder.HomeHeaderBinder;
import com.kotlin.android.widget.banner.Banner;

public abstract class ItemHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Written only through the subclass's setData and read back by getData.
   */
  @Bindable
  public HomeHeaderBinder mData;

  public ItemHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setData(@Nullable HomeHeaderBinder data);

  @Nullable
  public HomeHeaderBinder getData() {
    return mData;
  }

  public static ItemHomeHeaderBinding bind(@NonNull View view) {
    // Fills in the app-wide default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout id and casts it to this
    // type.
    return (ItemHomeHeaderBinding)bind(component, view, 2131493091);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. The new view is added to root only when attachToRoot is true.
    return (ItemHomeHeaderBinding)inflateInternal(inflater, 2131493091, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view stands alone until the caller adds it
    // somewhere.
    return (ItemHomeHeaderBinding)inflateInternal(inflater, 2131493091, null, false, component);
  }
}
