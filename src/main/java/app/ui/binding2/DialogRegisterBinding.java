/*
 * Abstract data-binding holder for R.layout.dialog_register. It exposes the phone, password and
 * confirm inputs and the countdown, send-code and verify-code TextViews as public final fields.
 * DialogRegisterVerifyBinding is a concrete subclass that fills these fields and styles four of
 * them. The static bind and inflate overloads route through ViewDataBinding with
 * R.layout.dialog_register, using DataBindingUtil's default component unless one is given.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class DialogRegisterBinding extends ViewDataBinding {

    public final TextView countdownView;
    public final EditText phoneInput;
    public final TextView sendCodeView;
    public final EditText passwordInput;
    public final EditText confirmInput;
    public final TextView verifyCodeView;

    /**
     * Positional order matters: subclasses pass views in exactly this order. For example,
     * DialogRegisterVerifyBinding passes the countdown view first and the verify-code view last.
     */
    public DialogRegisterBinding(Object component, View view, TextView countdownView, EditText phoneInput, TextView sendCodeView, EditText passwordInput, EditText confirmInput, TextView verifyCodeView) {
        super(component, view, 0);
        this.countdownView = countdownView;
        this.phoneInput = phoneInput;
        this.sendCodeView = sendCodeView;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.verifyCodeView = verifyCodeView;
    }

    public static DialogRegisterBinding bind(View view) {
        // Same as the deprecated two-argument overload with the default component; the result is
        // cast, so it must be a DialogRegisterBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRegisterBinding bind(View view, Object component) {
        return (DialogRegisterBinding) ViewDataBinding.bind(component, view, R.layout.dialog_register);
    }

    @Deprecated
    public static DialogRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (DialogRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register, parent, attachToParent, component);
    }

    public static DialogRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRegisterBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated without a parent, so the root's layout attributes are not resolved against a
        // container and the view is left unattached.
        return (DialogRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register, null, false, component);
    }

}
