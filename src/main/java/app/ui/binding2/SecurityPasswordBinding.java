/*
 * Abstract data-binding holder for the act_security_password layout. It exposes three EditText
 * inputs for the old, new and confirm passwords, and four TextViews for back, submit, forgot and
 * hint. The static bind and inflate overloads pass that layout id to ViewDataBinding and cast the
 * result. The short forms first supply DataBindingUtil's default component.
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

public abstract class SecurityPasswordBinding extends ViewDataBinding {
    public final TextView backView;
    public final EditText confirmPasswordInput;
    public final TextView forgotView;
    public final TextView hintView;
    public final EditText newPasswordInput;
    public final EditText oldPasswordInput;
    public final TextView submitView;

    /**
     * The parameter order is back, submit, old, new, confirm, forgot, hint rather than the field
     * order; subclasses must pass views in this sequence.
     */
    public SecurityPasswordBinding(Object obj, View view, TextView backView, TextView submitView, EditText oldPasswordInput, EditText newPasswordInput, EditText confirmPasswordInput, TextView forgotView, TextView hintView) {
        // The 0 declares that there are no observable local fields.
        super(obj, view, 0);
        this.backView = backView;
        this.submitView = submitView;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.forgotView = forgotView;
        this.hintView = hintView;
    }

    public static SecurityPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SecurityPasswordBinding bind(View view, Object obj) {
        // The cast holds only when the view's layout maps to this binding type.
        return (SecurityPasswordBinding) ViewDataBinding.bind(obj, view, R.layout.act_security_password);
    }

    public static SecurityPasswordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SecurityPasswordBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attach false gives a detached root without layout params from a
        // parent.
        return (SecurityPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_security_password, (ViewGroup) null, false, obj);
    }

    public static SecurityPasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is attachToParent and is forwarded together with the default component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SecurityPasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (SecurityPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_security_password, viewGroup, z, obj);
    }
}
