/*
 * Generated abstract binding for the data layout, holding a viewModel slot that the concrete class
 * fills from setVariable. Its factories mirror the banner binding: overloads without a component
 * use DataBindingUtil's default one and delegate to the deprecated versions, which inflate or bind
 * layout_databinding_data through ViewDataBinding.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class DataItemBinding extends ViewDataBinding {

    /**
     * Untyped; setVariable writes whatever object it receives here, whatever the variable ID.
     */
    public Object viewModel;

    public DataItemBinding(Object _bindingComponent, View root) {
        super(_bindingComponent, root, 0);
    }

    public static DataItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DataItemBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent means the root is created unattached and without parent layout params.
        return (DataItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_databinding_data, null, false, component);
    }

    public static DataItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DataItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (DataItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_databinding_data, parent, attachToParent, component);
    }

    public static DataItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DataItemBinding bind(View view, Object component) {
        return (DataItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_databinding_data);
    }

}
