/*
 * Holds the five TextViews of the dialog_privacy layout (title, content, agree, cancel and policy)
 * and gives static ways to bind or inflate it. Convenience overloads fill in
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads pass R.layout.dialog_privacy to
 * ViewDataBinding and cast the result to this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class PrivacyDialogBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView contentView;

    public final TextView agreeView;

    public final TextView cancelView;

    public final TextView policyView;

    public PrivacyDialogBinding(Object component, View view,
                                TextView titleView, TextView contentView, TextView agreeView,
                                TextView cancelView, TextView policyView) {
        // Declares 0 observable fields, so nothing is watched for changes.
        super(component, view, 0);
        this.titleView = titleView;
        this.contentView = contentView;
        this.agreeView = agreeView;
        this.cancelView = cancelView;
        this.policyView = policyView;
    }

    /**
     * The view must belong to dialog_privacy for the cast to succeed.
     */
    public static PrivacyDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the new root is added to root or only takes its layout
     * parameters.
     */
    public static PrivacyDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivacyDialogBinding bind(View view, Object component) {
        return (PrivacyDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_privacy);
    }

    @Deprecated
    public static PrivacyDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PrivacyDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment; the caller places the returned view.
     */
    public static PrivacyDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivacyDialogBinding inflate(LayoutInflater inflater, Object component) {
        return (PrivacyDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
    }
}
