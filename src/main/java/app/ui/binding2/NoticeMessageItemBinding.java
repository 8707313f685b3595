package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

/**
 * Abstract binding for the item_notice_message_item layout. NoticeMessageItemBindingImpl is the
 * concrete subclass that supplies dateView and titleView.
 */
public abstract class NoticeMessageItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView titleView;

    public NoticeMessageItemBinding(Object _bindingComponent, View _root, TextView dateView, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.dateView = dateView;
        this.titleView = titleView;
    }

    @NonNull
    public static NoticeMessageItemBinding bind(@NonNull View view) {
        // Touches the shared data binding mapper before binding with the default component.
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return bind(view, null);
    }

    @NonNull
    public static NoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The one-argument bind forwards here with a null component, so both overloads resolve against
     * R.layout.item_notice_message_item.
     */
    @Deprecated
    public static NoticeMessageItemBinding bind(@NonNull View view, Object component) {
        return (NoticeMessageItemBinding) ViewDataBinding.u(component, view, R.layout.item_notice_message_item);
    }

    @NonNull
    @Deprecated
    public static NoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (NoticeMessageItemBinding) ViewDataBinding.B(inflater, R.layout.item_notice_message_item, root, attachToRoot, component);
    }

    @NonNull
    public static NoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static NoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // With no root the inflated view is left detached, so the caller must add it to a parent.
        return (NoticeMessageItemBinding) ViewDataBinding.B(inflater, R.layout.item_notice_message_item, null, false, component);
    }
}
