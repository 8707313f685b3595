/*
 * Declares the data-binding class for the item_strength_record_label layout, holding its single
 * label TextView. Overloads without a component argument substitute DataBindingUtil's default
 * component and forward the call. The deprecated ones hand R.layout.item_strength_record_label to
 * ViewDataBinding, which creates the concrete subclass and returns it cast to this type.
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

public abstract class StrengthRecordLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    public StrengthRecordLabelBinding(Object _bindingComponent, View _root, TextView label) {
        // Zero local fields means this binding observes no observable objects, so no field
        // listeners are set up.
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    @NonNull
    public static StrengthRecordLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StrengthRecordLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StrengthRecordLabelBinding bind(@NonNull View view, Object component) {
        // The cast throws ClassCastException if the mapper resolves this layout to a class outside
        // this hierarchy.
        return (StrengthRecordLabelBinding) ViewDataBinding.bind(component, view, R.layout.item_strength_record_label);
    }

    @NonNull
    @Deprecated
    public static StrengthRecordLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (StrengthRecordLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_strength_record_label, root, attachToRoot, component);
    }

    @NonNull
    public static StrengthRecordLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StrengthRecordLabelBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Always inflates without attaching, as root is null and attachToRoot is false.
        return (StrengthRecordLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_strength_record_label, null, false, component);
    }
}
