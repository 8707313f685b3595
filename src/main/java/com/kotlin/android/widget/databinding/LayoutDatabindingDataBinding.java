/*
 * Declares the data-binding type for layout_databinding_data. It exposes no child views and one
 * bindable variable, data, held in mData. getData reads the field directly, while setData is left
 * to the concrete subclass. Instances are created through the inflate and bind factories, which
 * pass the layout id to ViewDataBinding and default to DataBindingUtil's default component.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.widget.R;

public abstract class LayoutDatabindingDataBinding extends ViewDataBinding {

  @Bindable
  public Object mData;

  public LayoutDatabindingDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Object getData() {
    return mData;
  }

  /**
   * Implemented by the subclass, which stores the value into mData.
   */
  public abstract void setData(@Nullable Object data);

  @NonNull
  public static LayoutDatabindingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDatabindingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDatabindingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutDatabindingDataBinding>inflateInternal(inflater, R.layout.layout_databinding_data, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDatabindingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the returned view is never attached to any container.
    return ViewDataBinding.<LayoutDatabindingDataBinding>inflateInternal(inflater, R.layout.layout_databinding_data, null, false, component);
  }

  public static LayoutDatabindingDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDatabindingDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDatabindingDataBinding)bind(component, view, R.layout.layout_databinding_data);
  }
}
