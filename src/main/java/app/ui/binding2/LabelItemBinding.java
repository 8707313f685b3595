/*
 * Exposes the single label TextView of the item_label layout and offers static bind and inflate
 * entry points for it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding with R.layout.item_label and cast the result.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class LabelItemBinding extends ViewDataBinding {

    public final TextView labelView;

    public LabelItemBinding(Object component, View view,
                            TextView labelView) {
        // Passing 0 tells ViewDataBinding there are no observable fields to track.
        super(component, view, 0);
        this.labelView = labelView;
    }

    /**
     * The view must come from item_label, since the result is cast to this type.
     */
    public static LabelItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated root is added to root or only takes its layout
     * parameters.
     */
    public static LabelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LabelItemBinding bind(View view, Object component) {
        return (LabelItemBinding) ViewDataBinding.bind(component, view, R.layout.item_label);
    }

    @Deprecated
    public static LabelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LabelItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_label, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and unattached; the caller adds the returned root view itself.
     */
    public static LabelItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LabelItemBinding inflate(LayoutInflater inflater, Object component) {
        return (LabelItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_label, null, false, component);
    }
}
