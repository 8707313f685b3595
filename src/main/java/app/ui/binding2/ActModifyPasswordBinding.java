/*
 * Abstract data-binding type for the act_modify_password layout that exposes the screen's text and
 * input views as final fields set once by the constructor, which only subclasses can call. Its
 * static bind and inflate overloads delegate to ViewDataBinding.bind or inflateInternal with that
 * layout id and cast the result. The shorter overloads fill in null for d and, where needed, a
 * null parent.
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

public abstract class ActModifyPasswordBinding extends ViewDataBinding {

    // titleView
    public final TextView titleView;

    // hintView
    public final TextView hintView;

    // oldPasswordInput
    public final EditText oldPasswordInput;

    // newPasswordInput
    public final EditText newPasswordInput;

    // confirmPasswordInput
    public final EditText confirmPasswordInput;

    // submitView
    public final TextView submitView;

    // tipView
    public final TextView tipView;
    /** The send-code button (R.id.verifyCode, = tipView) and the countdown text (R.id.countdownView, = hintView). */
    public final TextView sendCodeView;
    public final TextView countdownView;

    // bind
    @Deprecated
    public static ActModifyPasswordBinding bind(@NonNull View view, @Nullable Object d) {
        // The cast holds only when the binding the library creates for act_modify_password extends
        // this type; otherwise it throws ClassCastException.
        return (ActModifyPasswordBinding) ViewDataBinding.bind(d, view, R.layout.act_modify_password);
    }
    public static ActModifyPasswordBinding bind(View view) {
        return bind(view, null);
    }
    // inflate
    @Deprecated
    public static ActModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object d) {
        return (ActModifyPasswordBinding) inflateInternal(inflater, R.layout.act_modify_password, parent, attachToParent, d);
    }
    public static ActModifyPasswordBinding inflate(LayoutInflater i) {
        return inflate(i, null);
    }
    // inflate
    public static ActModifyPasswordBinding inflate(LayoutInflater i, ViewGroup parent, boolean attachToParent) {
        // Passing null for d routes this call to the four-argument deprecated overload.
        return inflate(i, parent, attachToParent, null);
    }

    @Deprecated
    public static ActModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object d) {
        // No parent is given, so the inflated root is not attached anywhere and gets no layout
        // params from a parent.
        return (ActModifyPasswordBinding) inflateInternal(inflater, R.layout.act_modify_password, null, false, d);
    }
    public ActModifyPasswordBinding(Object d, View view, TextView titleView, TextView hintView,
                                       EditText oldPasswordInput, EditText newPasswordInput,
                                       EditText confirmPasswordInput, TextView submitView,
                                       TextView tipView) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(d, view, 0);
        this.titleView = titleView;
        this.hintView = hintView;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.submitView = submitView;
        this.tipView = tipView;
        // Both aliases come from the same arguments, so sendCodeView is the very object in tipView
        // and countdownView the one in hintView. Setting text or visibility through one field
        // changes what the other field shows.
        this.sendCodeView = tipView;
        this.countdownView = hintView;
    }
}
