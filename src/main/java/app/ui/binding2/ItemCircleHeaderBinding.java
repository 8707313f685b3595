/*
 * Abstract data-binding holder for R.layout.item_circle_header that keeps a title TextView and a
 * RecyclerView as public final fields. Its static bind and inflate overloads delegate to
 * ViewDataBinding.bind and ViewDataBinding.inflateInternal with that layout. They fall back to
 * DataBindingUtil's default component when none is passed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class ItemCircleHeaderBinding extends ViewDataBinding {

    public final TextView titleView;
    public final RecyclerView recyclerView;

    public ItemCircleHeaderBinding(Object component, View view, TextView titleView, RecyclerView recyclerView) {
        // A local field count of 0 means this binding tracks no observable objects.
        super(component, view, 0);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    public static ItemCircleHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCircleHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCircleHeaderBinding bind(View view, Object component) {
        return (ItemCircleHeaderBinding) ViewDataBinding.bind(component, view, R.layout.item_circle_header);
    }

    @Deprecated
    public static ItemCircleHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // When attachToParent is true the inflated layout is added to parent, but the binding
        // returned still wraps the layout's own root.
        return (ItemCircleHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_header, parent, attachToParent, component);
    }

    public static ItemCircleHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCircleHeaderBinding inflate(LayoutInflater inflater, Object component) {
        // Returns a detached root, so the caller must attach binding.getRoot() itself.
        return (ItemCircleHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_header, null, false, component);
    }

}
