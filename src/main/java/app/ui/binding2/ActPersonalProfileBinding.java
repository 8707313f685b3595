/*
 * Abstract data-binding holder for R.layout.act_personal_profile, exposing thirteen profile
 * TextViews and the included avatar binding as public final fields. The avatar include is stored
 * twice, as toolbar and avatarLayout, and both point to the same ViewUserAvatarBinding, so code
 * using either name reaches the same views. The static bind and inflate overloads all lead to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.act_personal_profile. They
 * use DataBindingUtil's default component unless one is supplied.
 */
package app.ui.binding2;


import com.cyverio.dfen.databinding.ViewUserAvatarBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class ActPersonalProfileBinding extends ViewDataBinding {

    public final TextView nameView;
    public final TextView genderView;
    public final TextView birthdayView;
    public final TextView heightView;
    public final TextView weightView;
    public final TextView phoneView;
    public final TextView emailView;
    public final TextView addressView;
    public final TextView signView;
    public final TextView levelView;
    public final TextView roleView;
    public final TextView bioView;
    public final TextView tagView;
    public final ViewUserAvatarBinding toolbar;
    /** The avatar include (R.id.avatarLayout) under the name the avatar callbacks read; = toolbar. */
    public final ViewUserAvatarBinding avatarLayout;

    /**
     * Parameter order differs from field order, because toolbar comes right after the view, so
     * callers must match this exact positional order. The 0 tells ViewDataBinding there are no
     * observable local fields to track.
     */
    public ActPersonalProfileBinding(Object component, View view, ViewUserAvatarBinding toolbar, TextView nameView, TextView genderView, TextView birthdayView, TextView heightView, TextView weightView, TextView phoneView, TextView emailView, TextView addressView, TextView signView, TextView levelView, TextView roleView, TextView bioView, TextView tagView) {
        super(component, view, 0);
        this.toolbar = toolbar;
        this.avatarLayout = toolbar;
        this.nameView = nameView;
        this.genderView = genderView;
        this.birthdayView = birthdayView;
        this.heightView = heightView;
        this.weightView = weightView;
        this.phoneView = phoneView;
        this.emailView = emailView;
        this.addressView = addressView;
        this.signView = signView;
        this.levelView = levelView;
        this.roleView = roleView;
        this.bioView = bioView;
        this.tagView = tagView;
    }

    public static ActPersonalProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActPersonalProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActPersonalProfileBinding bind(View view, Object component) {
        // Resolves the binding through the data-binding library for R.layout.act_personal_profile;
        // the result is cast to this abstract type.
        return (ActPersonalProfileBinding) ViewDataBinding.bind(component, view, R.layout.act_personal_profile);
    }

    @Deprecated
    public static ActPersonalProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // With attachToParent true the layout is added to parent, and the returned binding still
        // wraps the inflated layout root rather than the parent.
        return (ActPersonalProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_personal_profile, parent, attachToParent, component);
    }

    public static ActPersonalProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActPersonalProfileBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attachment, so the root comes back detached and is placed by the
        // caller.
        return (ActPersonalProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_personal_profile, null, false, component);
    }

}
