/*
 * Abstract data-binding holder for the R.layout.act_df_store layout. It keeps four child views as
 * public final fields. Its static factories either bind an already inflated view or inflate the
 * layout, and they delegate to ViewDataBinding with DataBindingUtil's default component unless one
 * is passed in. The constructor passes a local field count of 0, so no observable objects are
 * tracked.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class ActDfStoreBinding extends ViewDataBinding {

    public final TextView storeName;
    public final EditText searchInput;
    public final TextView priceView;
    public final TextView countView;

    public ActDfStoreBinding(Object component, View view, TextView storeName, EditText searchInput, TextView priceView, TextView countView) {
        super(component, view, 0);
        this.storeName = storeName;
        this.searchInput = searchInput;
        this.priceView = priceView;
        this.countView = countView;
    }

    public static ActDfStoreBinding bind(View view) {
        // Routes through the deprecated two-argument overload, which resolves the binding for
        // R.layout.act_df_store and casts the result to this abstract type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActDfStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActDfStoreBinding bind(View view, Object component) {
        return (ActDfStoreBinding) ViewDataBinding.bind(component, view, R.layout.act_df_store);
    }

    @Deprecated
    public static ActDfStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ActDfStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_df_store, parent, attachToParent, component);
    }

    public static ActDfStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActDfStoreBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent and false attach flag return the inflated root detached, so the caller
        // must add binding.getRoot() to a hierarchy itself.
        return (ActDfStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_df_store, null, false, component);
    }

}
