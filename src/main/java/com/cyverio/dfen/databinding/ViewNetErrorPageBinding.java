/*
 * Abstract data-binding base for the network-error page, exposing its message TextView, its icon
 * ImageView and a bindable RetryBinder. Every static bind and inflate helper resolves to
 * view_net_error_page through the ViewDataBinding machinery and casts the result to this type.
 * Overloads without a component fall back to DataBindingUtil's default component. The subclass
 * supplies setData.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.home.binder.RetryBinder;

public abstract class ViewNetErrorPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView netError;

  @NonNull
  public final ImageView netErrorIcon;

  /**
   * This stays null until setData stores a value, and getData returns it unchanged.
   */
  @Bindable
  public RetryBinder mData;

  public ViewNetErrorPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView netError, ImageView netErrorIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netError = netError;
    this.netErrorIcon = netErrorIcon;
  }

  public abstract void setData(@Nullable RetryBinder data);

  @Nullable
  public RetryBinder getData() {
    return mData;
  }

  public static ViewNetErrorPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNetErrorPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved for the view_net_error_page layout id and cast here, so the view is
    // expected to come from that layout.
    return (ViewNetErrorPageBinding)bind(component, view, R.layout.view_net_error_page);
  }

  @NonNull
  public static ViewNetErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNetErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewNetErrorPageBinding)inflateInternal(inflater, R.layout.view_net_error_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNetErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNetErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root is detached and the caller must add
    // it.
    return (ViewNetErrorPageBinding)inflateInternal(inflater, R.layout.view_net_error_page, null, false, component);
  }
}
