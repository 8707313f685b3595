/*
 * Holds two TextViews of the item_search_location layout and builds the binding for that layout
 * through ViewDataBinding. Overloads without a component argument add DataBindingUtil's default
 * component and delegate to the deprecated overloads, which inflate or bind and cast the result to
 * this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class ItemSearchLocationBinding extends ViewDataBinding {
    public final TextView textView1;
    public final TextView textView2;

    /**
     * Arguments are the first text view, then the second. Both are TextViews, so a swap still
     * compiles.
     */
    public ItemSearchLocationBinding(Object _bindingComponent, View _root, TextView textView1, TextView textView2) {
        super(_bindingComponent, _root, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * Detached inflate with no parent, using the default component.
     */
    public static ItemSearchLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchLocationBinding inflate(LayoutInflater inflater, Object obj) {
        return (ItemSearchLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_location, null, false, obj);
    }

    public static ItemSearchLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        return (ItemSearchLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_location, root, attachToRoot, obj);
    }

    /**
     * Binds a view already inflated from item_search_location instead of inflating again.
     */
    public static ItemSearchLocationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchLocationBinding bind(View view, Object obj) {
        return (ItemSearchLocationBinding) ViewDataBinding.bind(obj, view, R.layout.item_search_location);
    }
}
