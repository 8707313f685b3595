package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

/**
 * Abstract binding for item_circle_notice. avatarBinding is a nested ViewUserAvatarBinding, not a
 * view.
 */
public abstract class CircleNoticeItemBinding extends ViewDataBinding {
    public final ViewUserAvatarBinding avatarBinding;
    public final TextView titleView;
    public final TextView timeView;

    public CircleNoticeItemBinding(Object _bindingComponent, View _root, ViewUserAvatarBinding avatarBinding, TextView titleView, TextView timeView) {
        super(_bindingComponent, _root, 0);
        this.avatarBinding = avatarBinding;
        this.titleView = titleView;
        this.timeView = timeView;
    }

    public static CircleNoticeItemBinding inflate(LayoutInflater inflater) {
        // Makes sure the default binder mapper is loaded
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Passes a null component, so the deprecated overload below holds the layout id.
        return inflate(inflater, null);
    }

    @Deprecated
    public static CircleNoticeItemBinding inflate(LayoutInflater inflater, Object component) {
        // The cast throws ClassCastException if the returned binding is of another type. A null
        // result passes unchanged.
        return (CircleNoticeItemBinding) ViewDataBinding.B(inflater, R.layout.item_circle_notice, null, false, component);
    }

    public static CircleNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Makes sure the default binder mapper is loaded
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static CircleNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CircleNoticeItemBinding) ViewDataBinding.B(inflater, R.layout.item_circle_notice, root, attachToRoot, component);
    }

    public static CircleNoticeItemBinding bind(View view) {
        // Makes sure the default binder mapper is loaded
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return bind(view, null);
    }

    @Deprecated
    public static CircleNoticeItemBinding bind(View view, Object component) {
        // Must name the same layout as the inflate overloads.
        return (CircleNoticeItemBinding) ViewDataBinding.u(component, view, R.layout.item_circle_notice);
    }
}
