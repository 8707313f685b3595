/*
 * Declares eight TextView fields for a settings layout, plus the static methods that create a
 * binding for it through the data binding library. Overloads without a component forward to the
 * ones that take the default DataBindingComponent. inflateInternal or bind then builds the
 * concrete binding for the layout id and returns it as the base type, which is cast back here. The
 * views are assigned once in the constructor and never change.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ActSettingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView about;
    @NonNull
    public final android.widget.TextView accountManager;
    @NonNull
    public final android.widget.TextView checkVersion;
    @NonNull
    public final android.widget.TextView feedback;
    @NonNull
    public final android.widget.TextView idAuth;
    @NonNull
    public final android.widget.TextView logout;
    @NonNull
    public final android.widget.TextView personal;
    @NonNull
    public final android.widget.TextView versionView;

    /**
     * All eight views are required. The subclass passes them in parameter order, which differs
     * from their slot order in the mapped array.
     */
    public ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView about
        , android.widget.TextView accountManager
        , android.widget.TextView checkVersion
        , android.widget.TextView feedback
        , android.widget.TextView idAuth
        , android.widget.TextView logout
        , android.widget.TextView personal
        , android.widget.TextView versionView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.accountManager = accountManager;
        this.checkVersion = checkVersion;
        this.feedback = feedback;
        this.idAuth = idAuth;
        this.logout = logout;
        this.personal = personal;
        this.versionView = versionView;
    }

    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the call matches the deprecated overload given
        // that same component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached binding, with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; either way, the
        // returned binding wraps the inflated layout.
        return (ActSettingBinding) ViewDataBinding.inflateInternal(inflater, 2131492933, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActSettingBinding) ViewDataBinding.inflateInternal(inflater, 2131492933, null, false, bindingComponent);
    }
    public static ActSettingBinding bind(@NonNull View view) {
        // Uses the default component, so any binding adapters it supplies are applied.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects view to be the root of this layout; the cast fails if the library returns a
        // binding of another type.
        return (ActSettingBinding)bind(bindingComponent, view, 2131492933);
    }
}
