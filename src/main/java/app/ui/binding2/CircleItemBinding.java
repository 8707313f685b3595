/*
 * Holds typed references to the avatar image and three text views of the item_circle_1 layout. It
 * also gives static ways to bind an existing view or inflate a new one. Every overload ends in
 * ViewDataBinding.bind() or inflateInternal() with that layout id. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class CircleItemBinding extends ViewDataBinding {

    public final ImageView avatarView;

    public final TextView infoView;

    public final TextView subTitleView;

    public final TextView titleView;

    /**
     * Passes 0 as the count of observable fields, so ViewDataBinding tracks none for this layout.
     */
    public CircleItemBinding(Object component, View view,
                             ImageView avatarView, TextView infoView, TextView subTitleView, TextView titleView) {
        super(component, view, 0);
        this.avatarView = avatarView;
        this.infoView = infoView;
        this.subTitleView = subTitleView;
        this.titleView = titleView;
    }

    /**
     * Expects a root inflated from item_circle_1, since the result is cast to this type.
     */
    public static CircleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new view is added to root; otherwise root only supplies layout
     * parameters.
     */
    public static CircleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CircleItemBinding bind(View view, Object component) {
        return (CircleItemBinding) ViewDataBinding.bind(component, view, R.layout.item_circle_1);
    }

    @Deprecated
    public static CircleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CircleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_1, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached, so the caller must add the root view itself.
     */
    public static CircleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CircleItemBinding inflate(LayoutInflater inflater, Object component) {
        return (CircleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_1, null, false, component);
    }
}
