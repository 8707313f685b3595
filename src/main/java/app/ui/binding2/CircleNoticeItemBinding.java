/*
 * Declares the views of the item_circle_notice layout, a nested avatar binding and two text views,
 * and the static entry points that create its binding. Every inflate and bind overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. Those
 * twins give the layout id to ViewDataBinding, which builds the concrete subclass and returns it
 * cast to this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class CircleNoticeItemBinding extends ViewDataBinding {
    public final ViewUserAvatarBinding avatarBinding;
    public final TextView titleView;
    public final TextView timeView;

    public CircleNoticeItemBinding(Object _bindingComponent, View _root, ViewUserAvatarBinding avatarBinding, TextView titleView, TextView timeView) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.avatarBinding = avatarBinding;
        this.titleView = titleView;
        this.timeView = timeView;
    }

    public static CircleNoticeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CircleNoticeItemBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent nothing is attached, and the root's layout params from the XML are
        // not applied.
        return (CircleNoticeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_notice, null, false, component);
    }

    public static CircleNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CircleNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CircleNoticeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_notice, root, attachToRoot, component);
    }

    public static CircleNoticeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CircleNoticeItemBinding bind(View view, Object component) {
        // Builds the binding over a view already inflated from item_circle_notice.
        return (CircleNoticeItemBinding) ViewDataBinding.bind(component, view, R.layout.item_circle_notice);
    }
}
