/*
 * Data binding for dialog_option_block, the bottom option dialog that blocks a user: the block
 * action and cancel. The static factories inflate or bind that layout through the data binding
 * library, which builds DialogOptionBlockBindingImpl for it.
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

import com.cyverio.dfen.R;

public abstract class DialogOptionBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView cancelView;

  /**
   * Called by the subclass with the views taken from its mapped bindings array, in this order.
   */
  public DialogOptionBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionView,
      TextView cancelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.cancelView = cancelView;
  }

  @NonNull
  public static DialogOptionBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogOptionBlockBinding>inflateInternal(inflater, R.layout.dialog_option_block, null, false, bindingComponent);
  }

  @NonNull
  public static DialogOptionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogOptionBlockBinding>inflateInternal(inflater, R.layout.dialog_option_block, root, attachToRoot, bindingComponent);
  }

  public static DialogOptionBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptionBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogOptionBlockBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_option_block);
  }
}
