/*
 * Abstract data-binding holder for the item_user_member layout, exposing name, level and expire
 * TextViews plus a nested ViewUserAvatarBinding for the avatar section. The static bind and
 * inflate overloads pass the layout id to ViewDataBinding. The short forms first supply
 * DataBindingUtil's default component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class UserMemberItemBinding extends ViewDataBinding {
    /**
     * The nested binding gives access to the avatar section's views through its own fields.
     */
    public final ViewUserAvatarBinding avatarInfo;
    public final TextView expireView;
    public final TextView levelView;
    public final TextView nameView;

    /**
     * Parameters run name, avatar, level, expire; subclasses must pass them in this order.
     */
    public UserMemberItemBinding(Object obj, View view, TextView nameView, ViewUserAvatarBinding avatarInfo, TextView levelView, TextView expireView) {
        // The 0 declares that there are no observable local fields.
        super(obj, view, 0);
        this.nameView = nameView;
        this.avatarInfo = avatarInfo;
        this.levelView = levelView;
        this.expireView = expireView;
    }

    public static UserMemberItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserMemberItemBinding bind(View view, Object obj) {
        return (UserMemberItemBinding) ViewDataBinding.bind(obj, view, R.layout.item_user_member);
    }

    public static UserMemberItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserMemberItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (UserMemberItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_user_member, (ViewGroup) null, false, obj);
    }

    public static UserMemberItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is attachToParent and passes through unchanged.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserMemberItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only when the layout maps to this binding class.
        return (UserMemberItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_user_member, viewGroup, z, obj);
    }
}
