/*
 * Abstract data-binding type for the dialog_login layout. It exposes the dialog's title, links,
 * phone and password inputs, login button and agreement text as final fields that only a subclass
 * constructor can fill. Its static bind and inflate overloads delegate to ViewDataBinding.bind or
 * inflateInternal with that layout id and cast the result. The shorter overloads pass null for d
 * and, for inflate(LayoutInflater), also use no parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class DialogLoginBinding extends ViewDataBinding {

    // titleView
    public final TextView titleView;

    // forgotView
    public final TextView forgotView;

    // registerView
    public final TextView registerView;

    // phoneInput
    public final EditText phoneInput;

    // passwordInput
    public final EditText passwordInput;

    // loginButton
    public final TextView loginButton;

    // agreementView
    public final TextView agreementView;

    // bind
    @Deprecated
    public static DialogLoginBinding bind(@NonNull View view, @Nullable Object d) {
        // The cast holds only when the binding the library creates for dialog_login extends this
        // type; otherwise it throws ClassCastException.
        return (DialogLoginBinding) ViewDataBinding.bind(d, view, R.layout.dialog_login);
    }
    public static DialogLoginBinding bind(View view) {
        return bind(view, null);
    }
    // inflate
    @Deprecated
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object d) {
        return (DialogLoginBinding) inflateInternal(inflater, R.layout.dialog_login, parent, attachToParent, d);
    }
    public static DialogLoginBinding inflate(LayoutInflater i) {
        // With a single null argument this picks the two-argument deprecated overload, which
        // inflates without a parent.
        return inflate(i, null);
    }
    // inflate
    public static DialogLoginBinding inflate(LayoutInflater i, ViewGroup parent, boolean attachToParent) {
        // Passing null for d routes the call to the four-argument deprecated overload.
        return inflate(i, parent, attachToParent, null);
    }

    @Deprecated
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object d) {
        return (DialogLoginBinding) inflateInternal(inflater, R.layout.dialog_login, null, false, d);
    }
    /**
     * The view arguments are stored exactly as given, with no null checks, so a subclass that
     * passes null leaves that field null for callers.
     */
    public DialogLoginBinding(Object d, View view, TextView titleView,
                                 TextView forgotView, TextView registerView, EditText phoneInput,
                                 EditText passwordInput, TextView loginButton, TextView agreementView) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(d, view, 0);
        this.titleView = titleView;
        this.forgotView = forgotView;
        this.registerView = registerView;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.loginButton = loginButton;
        this.agreementView = agreementView;
    }
}
