/*
 * Declares the typed view fields of a password-security layout, plus the static methods that
 * inflate or bind that layout through the data binding library. Each overload without a component
 * argument forwards to the one that takes the default DataBindingComponent, which hands the layout
 * id to ViewDataBinding. The library supplies the concrete implementation, so the cast to this
 * abstract type depends on that layout id being registered for this class.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ActSecurityPasswordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final android.widget.TextView countdownView;
    @NonNull
    public final android.widget.EditText inputVerifyCode;
    @NonNull
    public final android.widget.EditText password;
    @NonNull
    public final android.widget.EditText password2;
    @NonNull
    public final android.widget.TextView phoneView;
    @NonNull
    public final android.widget.TextView verifyCode;

    /**
     * Called by the subclass with views already taken from the mapped bindings array.
     * _localFieldCount is the number of observable fields the subclass tracks and is passed on
     * unchanged.
     */
    public ActSecurityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView confirm
        , android.widget.TextView countdownView
        , android.widget.EditText inputVerifyCode
        , android.widget.EditText password
        , android.widget.EditText password2
        , android.widget.TextView phoneView
        , android.widget.TextView verifyCode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.countdownView = countdownView;
        this.inputVerifyCode = inputVerifyCode;
        this.password = password;
        this.password2 = password2;
        this.phoneView = phoneView;
        this.verifyCode = verifyCode;
    }

    @NonNull
    public static ActSecurityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the result matches what DataBindingUtil would produce
        // when no component is given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActSecurityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActSecurityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal both inflates the layout and creates its binding, honouring
        // attachToRoot. It returns the base ViewDataBinding type, hence the cast.
        return (ActSecurityPasswordBinding) ViewDataBinding.inflateInternal(inflater, 2131492932, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActSecurityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above but with no parent and no attachment, so the root's layout
        // parameters from the layout file are not applied.
        return (ActSecurityPasswordBinding) ViewDataBinding.inflateInternal(inflater, 2131492932, null, false, bindingComponent);
    }
    public static ActSecurityPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSecurityPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view that is already inflated; the layout id tells the library which binding
        // class to construct.
        return (ActSecurityPasswordBinding)bind(bindingComponent, view, 2131492932);
    }
}
