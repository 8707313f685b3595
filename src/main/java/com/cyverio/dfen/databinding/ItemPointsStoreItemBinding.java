/*
 * Exposes typed references to the six text views of the item_points_store_item layout and a
 * bindable PointsStoreItemBinder. Its static factories inflate that layout or bind an existing
 * root, and all of them pass through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. The concrete subclass that is returned maps the views and runs the styling
 * pass. Data is supplied afterwards through setData.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.mine.ui.wallet.binder.PointsStoreItemBinder;

public abstract class ItemPointsStoreItemBinding extends ViewDataBinding {
    /**
     * The subclass constructor assigns these fields from its slot array, so they are never null
     * once construction finishes.
     */
    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView itemView1;

    @NonNull
    public final TextView itemView2;

    @NonNull
    public final TextView stateView;

    @NonNull
    public final TextView titleView;

    /**
     * Holds the item data. It is written only through the subclass setData and stays null until
     * that call.
     */
    @Bindable
    public PointsStoreItemBinder mData;

    /**
     * The arguments are stored by name, so the caller must supply the views in exactly this order.
     * localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    public ItemPointsStoreItemBinding(Object obj, View view, int localFieldCount, TextView actionView, TextView dateView, TextView itemView1, TextView itemView2, TextView stateView, TextView titleView) {
        super(obj, view, localFieldCount);
        this.actionView = actionView;
        this.dateView = dateView;
        this.itemView1 = itemView1;
        this.itemView2 = itemView2;
        this.stateView = stateView;
        this.titleView = titleView;
    }

    @NonNull
    public static ItemPointsStoreItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach, using the default DataBindingComponent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPointsStoreItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // obj may be null. It is handed to the binding as its component for binding adapters.
        return (ItemPointsStoreItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_points_store_item, null, false, obj);
    }

    public static ItemPointsStoreItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_points_store_item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPointsStoreItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPointsStoreItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // With attachToParent true, the root is added to viewGroup. With false, viewGroup only
        // provides layout params.
        return (ItemPointsStoreItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_points_store_item, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static ItemPointsStoreItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemPointsStoreItemBinding) ViewDataBinding.bind(obj, view, R.layout.item_points_store_item);
    }

    @Nullable
    public PointsStoreItemBinder getData() {
        return this.mData;
    }

    /**
     * Accepts null. The subclass decides what a call changes.
     */
    public abstract void setData(@Nullable PointsStoreItemBinder pointsStoreItemBinder);
}
