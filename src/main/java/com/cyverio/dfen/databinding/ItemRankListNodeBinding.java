/*
 * Gives typed access to the four views of the item_rank_list_node layout, namely rank number,
 * level image, name and a second energy view, and declares a bindable NodeRankItemBinder. The
 * static factories inflate that layout or attach to an existing root through ViewDataBinding with
 * the same layout id. They return the concrete subclass, which receives the row data through
 * setData.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

import app.rank.NodeRankItemBinder;

public abstract class ItemRankListNodeBinding extends ViewDataBinding {
    /**
     * The subclass constructor assigns all five view fields from its slot array.
     */
    @NonNull
    public final TextView energyView;

    @NonNull
    public final TextView energyView2;

    @NonNull
    public final ImageView levelView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView numView;

    /**
     * Holds the node row data. It is written only by the subclass setData and is null until then.
     */
    @Bindable
    public NodeRankItemBinder mData;

    /**
     * Each argument lands in the field of the same name, so callers must keep this order.
     */
    public ItemRankListNodeBinding(Object obj, View view, int localFieldCount, TextView energyView, TextView energyView2, ImageView levelView, TextView nameView, TextView numView) {
        super(obj, view, localFieldCount);
        this.energyView = energyView;
        this.energyView2 = energyView2;
        this.levelView = levelView;
        this.nameView = nameView;
        this.numView = numView;
    }

    @NonNull
    public static ItemRankListNodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and does not attach, using the default DataBindingComponent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRankListNodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // obj may be null. It becomes the component that binding adapters receive.
        return (ItemRankListNodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rank_list_node, null, false, obj);
    }

    public static ItemRankListNodeBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_rank_list_node layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankListNodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRankListNodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // With attachToParent true, the root is added to viewGroup. With false, viewGroup only
        // supplies layout params.
        return (ItemRankListNodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rank_list_node, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static ItemRankListNodeBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemRankListNodeBinding) ViewDataBinding.bind(obj, view, R.layout.item_rank_list_node);
    }

    @Nullable
    public NodeRankItemBinder getData() {
        return this.mData;
    }

    /**
     * Accepts null. What a call changes is left to the subclass.
     */
    public abstract void setData(@Nullable NodeRankItemBinder nodeRankItemBinder);
}
