/*
 * Holds typed references to the nine text views of the item_points_store_header layout and a
 * bindable PointsStoreHeaderBinder. Its static factories either inflate that layout or attach to a
 * root that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the concrete subclass that comes back looks up
 * and styles the views. Callers first obtain a binding from a factory, then pass data through
 * setData, whose handling is left to the subclass.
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
import app.points.store.PointsStoreHeader;

public abstract class ItemPointsStoreHeaderBinding extends ViewDataBinding {
    /**
     * The subclass constructor fills these nine fields from its mapped view slots. The numeric
     * suffixes match the ids of the same views in the layout, so labelView11 pairs with
     * itemView11.
     */
    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView itemView11;

    @NonNull
    public final TextView itemView12;

    @NonNull
    public final TextView itemView21;

    @NonNull
    public final TextView itemView22;

    @NonNull
    public final TextView labelView11;

    @NonNull
    public final TextView labelView12;

    @NonNull
    public final TextView labelView21;

    @NonNull
    public final TextView labelView22;

    /**
     * Holds the bound header data. The subclass setData writes it and getData reads it, and it
     * stays null until setData is called.
     */
    @Bindable
    public PointsStoreHeader mData;

    /**
     * localFieldCount goes to ViewDataLinding's constructor unchanged; the subclass passes 0, so
     * no observable fields are tracked. The views must arrive in exactly this order, because each
     * argument is stored into the field with the same name.
     */
    public ItemPointsStoreHeaderBinding(Object obj, View view, int localFieldCount, TextView actionView, TextView itemView11, TextView itemView12, TextView itemView21, TextView itemView22, TextView labelView11, TextView labelView12, TextView labelView21, TextView labelView22) {
        super(obj, view, localFieldCount);
        this.actionView = actionView;
        this.itemView11 = itemView11;
        this.itemView12 = itemView12;
        this.itemView21 = itemView21;
        this.itemView22 = itemView22;
        this.labelView11 = labelView11;
        this.labelView12 = labelView12;
        this.labelView21 = labelView21;
        this.labelView22 = labelView22;
    }

    @NonNull
    public static ItemPointsStoreHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container. It uses the default DataBindingComponent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPointsStoreHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // obj is the DataBindingComponent that binding adapters receive, and it may be null. The
        // result of inflateInternal is cast to this abstract type.
        return (ItemPointsStoreHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_points_store_header, null, false, obj);
    }

    public static ItemPointsStoreHeaderBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_points_store_header layout. Lookup uses
        // the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPointsStoreHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the deprecated four-argument overload with the default component, so both
        // routes build the binding the same way.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPointsStoreHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // When attachToParent is true, the new root is added to viewGroup. When it is false,
        // viewGroup only supplies layout params and may be null.
        return (ItemPointsStoreHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_points_store_header, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static ItemPointsStoreHeaderBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemPointsStoreHeaderBinding) ViewDataBinding.bind(obj, view, R.layout.item_points_store_header);
    }

    @Nullable
    public PointsStoreHeader getData() {
        return this.mData;
    }

    /**
     * Accepts null. Whether the views change on a call is decided by the subclass.
     */
    public abstract void setData(@Nullable PointsStoreHeader pointsStoreHeaderBinder);
}
