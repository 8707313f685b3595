/*
 * Exposes three text inputs, a hint, a countdown label and a send-code label from the
 * dialog_password layout as final fields. It also provides static inflate and bind entry points
 * for that layout. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and the twin makes the single ViewDataBinding call keyed
 * by R.layout.dialog_password.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class PasswordDialogBinding extends ViewDataBinding {

  public final TextView hintView;

  public final TextView countdownView;

  public final EditText codeInput;

  public final EditText passwordInput;

  public final EditText confirmPasswordInput;

  public final TextView sendCodeView;

  public PasswordDialogBinding(Object _bindingComponent, View _root,
      TextView hintView, TextView countdownView, EditText codeInput, EditText passwordInput,
      EditText confirmPasswordInput, TextView sendCodeView) {
    // The 0 means no observable fields are tracked, so field changes never schedule a rebind.
    super(_bindingComponent, _root, 0);
    this.hintView = hintView;
    this.countdownView = countdownView;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.sendCodeView = sendCodeView;
  }

  public static PasswordDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root, and the binding wraps that
    // newly added child rather than the parent.
    return (PasswordDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_password,
        root, attachToRoot, bindingComponent);
  }

  public static PasswordDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordDialogBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false returns a root that is not yet in any hierarchy, and
    // the caller is responsible for adding it.
    return (PasswordDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_password,
        null, false, bindingComponent);
  }

  public static PasswordDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordDialogBinding bind(View view, Object bindingComponent) {
    return (PasswordDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_password);
  }

}
