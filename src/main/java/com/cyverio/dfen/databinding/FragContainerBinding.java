/*
 * Data binding for frag_container, a fragment page whose root FrameLayout (id container) hosts a
 * child fragment. The static factories inflate or bind that layout through the data binding
 * library, which builds FragContainerBindingImpl for it.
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

public abstract class FragContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Called by the subclass with the views taken from its mapped bindings array, in this order.
   */
  public FragContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragContainerBinding>inflateInternal(inflater, R.layout.frag_container, null, false, bindingComponent);
  }

  @NonNull
  public static FragContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragContainerBinding>inflateInternal(inflater, R.layout.frag_container, root, attachToRoot, bindingComponent);
  }

  public static FragContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragContainerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.frag_container);
  }
}
