/*
 * Declares the data-binding holder for a location-needed page: an action text view, an icon, a
 * title view and a bindable TipBinder. The static bind and inflate overloads all end in
 * ViewDataBinding's bind or inflateInternal with one shared integer constant. They use
 * DataBindingUtil's default component unless one is passed. setData is abstract, so how a new
 * TipBinder updates the views is up to the concrete subclass.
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

import com.cyverio.dfen.home.binder.TipBinder;

public abstract class ViewNeedLocationPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Null until a subclass's setData stores a value; getData returns this field as is.
   */
  @Bindable
  public TipBinder mData;

  public ViewNeedLocationPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Nullable
  public TipBinder getData() {
    return mData;
  }

  public abstract void setData(@Nullable TipBinder data);

  public static ViewNeedLocationPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNeedLocationPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNeedLocationPageBinding)bind(component, view, 2131493535);
  }

  @NonNull
  public static ViewNeedLocationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's attachToRoot choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNeedLocationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewNeedLocationPageBinding)inflateInternal(inflater, 2131493535, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNeedLocationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNeedLocationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view comes back unattached, with no
    // parent-derived layout params.
    return (ViewNeedLocationPageBinding)inflateInternal(inflater, 2131493535, null, false, component);
  }
}
