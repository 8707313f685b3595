/*
 * Data binding for dialog_option_delete, the bottom option dialog for deleting: the delete action
 * and cancel. The static factories inflate or bind that layout through the data binding library,
 * which builds DialogOptionDeleteBindingImpl for it.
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

public abstract class DialogOptionDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView deleteView;

  /**
   * Called by the subclass with the views taken from its mapped bindings array, in this order.
   */
  public DialogOptionDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelView,
      TextView deleteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.deleteView = deleteView;
  }

  @NonNull
  public static DialogOptionDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogOptionDeleteBinding>inflateInternal(inflater, R.layout.dialog_option_delete, null, false, bindingComponent);
  }

  @NonNull
  public static DialogOptionDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogOptionDeleteBinding>inflateInternal(inflater, R.layout.dialog_option_delete, root, attachToRoot, bindingComponent);
  }

  public static DialogOptionDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptionDeleteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogOptionDeleteBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_option_delete);
  }
}
