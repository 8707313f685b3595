/*
 * Declares the data-binding class for the item_notice_message_item layout, exposing its dateView
 * and titleView. Overloads without a component argument supply DataBindingUtil's default component
 * and forward the call. The deprecated ones call ViewDataBinding.bind() or inflateInternal() with
 * this layout, which picks the concrete subclass that is returned.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class NoticeMessageItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView titleView;

    public NoticeMessageItemBinding(Object _bindingComponent, View _root, TextView dateView, TextView titleView) {
        // Zero local fields means no observable-field listeners are registered for this binding.
        super(_bindingComponent, _root, 0);
        this.dateView = dateView;
        this.titleView = titleView;
    }

    @NonNull
    public static NoticeMessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeMessageItemBinding bind(@NonNull View view, Object component) {
        // The cast throws ClassCastException if the mapper resolves this layout to a class outside
        // this hierarchy.
        return (NoticeMessageItemBinding) ViewDataBinding.bind(component, view, R.layout.item_notice_message_item);
    }

    @NonNull
    @Deprecated
    public static NoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (NoticeMessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_message_item, root, attachToRoot, component);
    }

    @NonNull
    public static NoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // This overload always inflates unattached, since root is null and attachToRoot is false.
        return (NoticeMessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_message_item, null, false, component);
    }
}
