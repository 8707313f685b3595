package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

/**
 * Abstract binding for item_search_user. avatarLayout is a nested ViewUserAvatarBinding, not a
 * view, and a subclass may pass null for it.
 */
public abstract class SearchUserItemBinding extends ViewDataBinding {
    public final TextView nameView;
    public final ViewUserAvatarBinding avatarLayout;
    public final TextView titleView;

    public SearchUserItemBinding(Object _bindingComponent, View _root, TextView nameView, ViewUserAvatarBinding avatarLayout, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
        this.avatarLayout = avatarLayout;
        this.titleView = titleView;
    }

    public static SearchUserItemBinding inflate(LayoutInflater inflater) {
        // Makes sure the default binder mapper is loaded
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Passes a null component, so the deprecated overload below holds the layout id.
        return inflate(inflater, null);
    }

    @Deprecated
    public static SearchUserItemBinding inflate(LayoutInflater inflater, Object component) {
        // The cast throws ClassCastException if the returned binding is of another type.
        return (SearchUserItemBinding) ViewDataBinding.B(inflater, R.layout.item_search_user, null, false, component);
    }

    public static SearchUserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Makes sure the default binder mapper is loaded
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static SearchUserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SearchUserItemBinding) ViewDataBinding.B(inflater, R.layout.item_search_user, root, attachToRoot, component);
    }

    public static SearchUserItemBinding bind(View view) {
        // Makes sure the default binder mapper is loaded
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return bind(view, null);
    }

    @Deprecated
    public static SearchUserItemBinding bind(View view, Object component) {
        // Must name the same layout as the inflate overloads.
        return (SearchUserItemBinding) ViewDataBinding.u(component, view, R.layout.item_search_user);
    }
}
