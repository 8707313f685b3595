/*
 * Data binding for act_logoff, the account logoff screen: the masked phone label, the code input
 * with its send button and countdown, and the confirm button. The static factories inflate or bind
 * that layout through the data binding library, which builds ActLogoffBindingImpl for it.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class ActLogoffBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView countdownView;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final EditText verification;

  @NonNull
  public final TextView verifyCode;

  /**
   * Called by the subclass with the views taken from its mapped bindings array, in this order.
   */
  public ActLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirm,
      TextView countdownView, TextView phoneLabel, EditText verification, TextView verifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.countdownView = countdownView;
    this.phoneLabel = phoneLabel;
    this.verification = verification;
    this.verifyCode = verifyCode;
  }

  @NonNull
  public static ActLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActLogoffBinding>inflateInternal(inflater, R.layout.act_logoff, null, false, bindingComponent);
  }

  @NonNull
  public static ActLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActLogoffBinding>inflateInternal(inflater, R.layout.act_logoff, root, attachToRoot, bindingComponent);
  }

  public static ActLogoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLogoffBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActLogoffBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.act_logoff);
  }
}
