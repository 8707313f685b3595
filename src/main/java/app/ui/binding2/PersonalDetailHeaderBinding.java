/*
 * Exposes the item_personal_detail_header layout's views as typed fields: avatar, background and
 * gender images plus name, bio, level and follow text. Static factories obtain them. The short
 * inflate and bind overloads supply DataBindingUtil's default component and forward to the
 * component-taking overloads, which pass the layout resource to ViewDataBinding so the data
 * binding mapper constructs the concrete subclass that fills the fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class PersonalDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView bioView;
    @NonNull
    public final ImageView backgroundView;
    @NonNull
    public final TextView levelView;
    @NonNull
    public final TextView followView;
    @NonNull
    public final ImageView genderView;
    @NonNull
    public final TextView nameView;

    /**
     * Parameter order differs from field order: bioView comes first and avatarView second, so a
     * subclass must pass views in exactly this sequence or they land in the wrong fields.
     */
    public PersonalDetailHeaderBinding(Object object, View view, TextView bioView,
                                       ImageView avatarView, ImageView backgroundView, TextView levelView,
                                       TextView followView, ImageView genderView, TextView nameView) {
        // Declares zero observable local fields.
        super(object, view, 0);
        this.avatarView = avatarView;
        this.bioView = bioView;
        this.backgroundView = backgroundView;
        this.levelView = levelView;
        this.followView = followView;
        this.genderView = genderView;
        this.nameView = nameView;
    }

    public static PersonalDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving attachment to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalDetailHeaderBinding bind(@NonNull View view) {
        // Wraps an already inflated view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater,ViewGroup,boolean)}
     */
    @Deprecated
    public static PersonalDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<PersonalDetailHeaderBinding>inflateInternal(inflater, R.layout.item_personal_detail_header, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static PersonalDetailHeaderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<PersonalDetailHeaderBinding>inflateInternal(inflater, R.layout.item_personal_detail_header, null, false, bindingComponent);
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static PersonalDetailHeaderBinding bind(View view, Object bindingComponent) {
        return (PersonalDetailHeaderBinding)bind(bindingComponent, view, R.layout.item_personal_detail_header);
    }
}
