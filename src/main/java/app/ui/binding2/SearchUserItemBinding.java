/*
 * Declares the views of the item_search_user layout, a name, a nested avatar binding and a title,
 * plus the static factories that create its binding; AvatarTitleItemBinding is a concrete
 * subclass. Overloads without a component pass DataBindingUtil's default component to deprecated
 * twins. Those give the layout id to ViewDataBinding, and the built binding is returned cast to
 * this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class SearchUserItemBinding extends ViewDataBinding {
    public final TextView nameView;
    public final ViewUserAvatarBinding avatarLayout;
    public final TextView titleView;

    public SearchUserItemBinding(Object _bindingComponent, View _root, TextView nameView, ViewUserAvatarBinding avatarLayout, TextView titleView) {
        // The 0 means no observable local fields. avatarLayout is null when a subclass finds no
        // avatar include.
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
        this.avatarLayout = avatarLayout;
        this.titleView = titleView;
    }

    public static SearchUserItemBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchUserItemBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, nothing is attached and the root's XML layout params are not applied.
        return (SearchUserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_user, null, false, component);
    }

    public static SearchUserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchUserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SearchUserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
    }

    public static SearchUserItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchUserItemBinding bind(View view, Object component) {
        // Builds the binding for a view already inflated from item_search_user.
        return (SearchUserItemBinding) ViewDataBinding.bind(component, view, R.layout.item_search_user);
    }
}
