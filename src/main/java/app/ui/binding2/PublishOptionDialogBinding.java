/*
 * Abstract binding for the publish option dialog layout, exposing its title, cancel and confirm
 * text views. Every static bind and inflate overload ends in ViewDataBinding with
 * R.layout.dialog_option_publish and casts the result. When no component is given, it uses
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class PublishOptionDialogBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView cancelView;

    public final TextView confirmView;

    /**
     * textView, textView2 and textView3 become titleView, cancelView and confirmView in that
     * order. All three share a type, so a subclass that passes them in another order still
     * compiles.
     */
    public PublishOptionDialogBinding(Object component, View view, TextView textView, TextView textView2, TextView textView3) {
        // Zero local observable fields are registered.
        super(component, view, 0);
        this.titleView = textView;
        this.cancelView = textView2;
        this.confirmView = textView3;
    }

    public static PublishOptionDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublishOptionDialogBinding bind(View view, Object component) {
        return (PublishOptionDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_option_publish);
    }

    public static PublishOptionDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublishOptionDialogBinding inflate(LayoutInflater layoutInflater, Object component) {
        // No parent and not attached; the caller adds the returned root.
        return (PublishOptionDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_option_publish, null, false, component);
    }

    /**
     * z is attachToParent for viewGroup.
     */
    public static PublishOptionDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublishOptionDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object component) {
        return (PublishOptionDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_option_publish, viewGroup, z, component);
    }
}
