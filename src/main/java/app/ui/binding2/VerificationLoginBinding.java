/*
 * Declares the views of the dialog_verification_login layout: account and password inputs, a hint,
 * a countdown label, a verification code label, register and password-login labels, and an
 * agreement label. The constructor stores each view. The static inflate and bind overloads create
 * or wrap views for that layout through ViewDataBinding, using DataBindingUtil's default component
 * when none is passed. VerificationLoginBindingImpl fills the views from its slot array and styles
 * the hint and both inputs.
 */
package app.ui.binding2;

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

public abstract class VerificationLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView countdownView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final TextView register;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView passwordLogin;

  @NonNull
  public final TextView verifyCode;

  /**
   * Six TextViews share one type and the two EditTexts another, so argument order alone decides
   * which view lands in each field. That order differs from the field order: passwordLogin is
   * fourth and accountInput fifth.
   */
  public VerificationLoginBinding(Object _bindingComponent, View _root,
      TextView agreement, TextView countdownView, TextView hintView, TextView passwordLogin,
      EditText accountInput, TextView register, EditText passwordInput, TextView verifyCode) {
    // No observable fields are registered.
    super(_bindingComponent, _root, 0);
    this.agreement = agreement;
    this.countdownView = countdownView;
    this.hintView = hintView;
    this.accountInput = accountInput;
    this.register = register;
    this.passwordInput = passwordInput;
    this.passwordLogin = passwordLogin;
    this.verifyCode = verifyCode;
  }

  @NonNull
  public static VerificationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerificationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VerificationLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_verification_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VerificationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VerificationLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_verification_login, null, false, component);
  }

  public static VerificationLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a dialog_verification_login root for the cast of the returned binding to
    // hold.
    return (VerificationLoginBinding)ViewDataBinding.bind(component, view, R.layout.dialog_verification_login);
  }
}
