/*
 * Data binding for dialog_option_cancel_block, the bottom option dialog that lifts a block: the
 * unblock action and cancel. The static factories inflate or bind that layout through the data
 * binding library, which builds DialogOptionCancelBlockBindingImpl for it.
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

public abstract class DialogOptionCancelBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView cancelView;

  /**
   * Called by the subclass with the views taken from its mapped bindings array, in this order.
   */
  public DialogOptionCancelBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionView,
      TextView cancelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.cancelView = cancelView;
  }

  @NonNull
  public static DialogOptionCancelBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionCancelBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogOptionCancelBlockBinding>inflateInternal(inflater, R.layout.dialog_option_cancel_block, null, false, bindingComponent);
  }

  @NonNull
  public static DialogOptionCancelBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionCancelBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogOptionCancelBlockBinding>inflateInternal(inflater, R.layout.dialog_option_cancel_block, root, attachToRoot, bindingComponent);
  }

  public static DialogOptionCancelBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptionCancelBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogOptionCancelBlockBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_option_cancel_block);
  }
}
