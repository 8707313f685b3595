/*
 * Gives typed access to the five views of the item_rank_list layout: rank number, level image,
 * avatar, name and energy. It also declares a bindable RankItemBinder. The static factories
 * inflate that layout or attach to an existing root, each through ViewDataBinding with the same
 * layout id, and return the concrete subclass. Callers assign data through setData after the
 * binding exists.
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
import com.cyverio.dfen.widget.UserSmallAvatarView;

import app.rank.RankItemBinder;

public abstract class ItemRankListBinding extends ViewDataBinding {
    /**
     * The subclass constructor fills every view field from its slot array.
     */
    @NonNull
    public final TextView energyView;

    @NonNull
    public final ImageView levelView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView numView;

    /**
     * A custom avatar view from the app's widget package, stored with the exact type the layout
     * declares.
     */
    @NonNull
    public final UserSmallAvatarView userSmallAvatarView;

    /**
     * Holds the row data. It is written only by the subclass setData and is null until then.
     */
    @Bindable
    public RankItemBinder mData;

    /**
     * Each view argument is stored into the field of the same name, so the order matters to the
     * caller.
     */
    public ItemRankListBinding(Object obj, View view, int localFieldCount, TextView energyView, ImageView levelView, TextView nameView, TextView numView, UserSmallAvatarView userSmallAvatarView) {
        super(obj, view, localFieldCount);
        this.energyView = energyView;
        this.levelView = levelView;
        this.nameView = nameView;
        this.numView = numView;
        this.userSmallAvatarView = userSmallAvatarView;
    }

    @NonNull
    public static ItemRankListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and does not attach, using the default DataBindingComponent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRankListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // obj may be null. It becomes the binding's component for binding adapters.
        return (ItemRankListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rank_list, null, false, obj);
    }

    public static ItemRankListBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_rank_list layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRankListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // With attachToParent true, the root is added to viewGroup. With false, viewGroup only
        // provides layout params.
        return (ItemRankListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rank_list, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static ItemRankListBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemRankListBinding) ViewDataBinding.bind(obj, view, R.layout.item_rank_list);
    }

    @Nullable
    public RankItemBinder getData() {
        return this.mData;
    }

    /**
     * Accepts null. The subclass decides what happens to the views.
     */
    public abstract void setData(@Nullable RankItemBinder rankItemBinder);
}
