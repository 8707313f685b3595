/*
 * Declares the data-binding holder for an error page: a text view, an image view and a bindable
 * ErrorBinder reference. Static factories either bind an existing view or inflate a new one, and
 * every path ends in ViewDataBinding's bind or inflateInternal with the same integer constant.
 * Overloads without a component pass DataBindingUtil's default component. setData is abstract, so
 * the concrete subclass decides what storing new data does.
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

import com.cyverio.dfen.home.binder.ErrorBinder;

public abstract class ViewErrorPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView netErrorIcon;

  /**
   * Holds whatever the subclass's setData last stored; getData returns it unchanged, so it is null
   * until data is set.
   */
  @Bindable
  public ErrorBinder mData;

  public ViewErrorPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView error, ImageView netErrorIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.netErrorIcon = netErrorIcon;
  }

  @Nullable
  public ErrorBinder getData() {
    return mData;
  }

  public abstract void setData(@Nullable ErrorBinder data);

  public static ViewErrorPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewErrorPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewErrorPageBinding)bind(component, view, 2131493529);
  }

  @NonNull
  public static ViewErrorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewErrorPageBinding)inflateInternal(inflater, 2131493529, root, attachToRoot, component);
  }

  @NonNull
  public static ViewErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view comes back detached and
    // gets no parent-derived layout params.
    return (ViewErrorPageBinding)inflateInternal(inflater, 2131493529, null, false, component);
  }
}
