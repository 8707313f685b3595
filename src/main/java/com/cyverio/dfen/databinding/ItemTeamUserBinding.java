/*
 * Holds typed references to the views of the item_team_user layout and the TeamUserItemBinder
 * shown in them, plus static factories that either inflate that layout or wrap a root that was
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_team_user, and those calls produce the concrete subclass. The shorter overloads
 * only fill in DataBindingUtil's default component. Callers create the binding first and then hand
 * it an item through setData.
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
import com.cyverio.dfen.mine.binder.TeamUserItemBinder;
import com.cyverio.dfen.widget.UserAvatarSubTitleView;

public abstract class ItemTeamUserBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView energyLabel;
    @NonNull
    public final TextView energyView;
    @NonNull
    public final TextView readLabel;
    @NonNull
    public final TextView readView;
    @NonNull
    public final TextView teamLabel;
    @NonNull
    public final TextView teamView;
    @NonNull
    public final UserAvatarSubTitleView userAvatarSubTitleView;
    /**
     * Last value passed to setData. It is null until a value is set, and getData returns it
     * unchanged.
     */
    @Bindable
    public TeamUserItemBinder mData;

    /**
     * Receives views the subclass has already located. The eight view fields are final, so each
     * stays the same view for the life of this binding.
     */
    public ItemTeamUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionView
        , TextView energyLabel
        , TextView energyView
        , TextView readLabel
        , TextView readView
        , TextView teamLabel
        , TextView teamView
        , UserAvatarSubTitleView userAvatarSubTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.energyLabel = energyLabel;
        this.energyView = energyView;
        this.readLabel = readLabel;
        this.readView = readView;
        this.teamLabel = teamLabel;
        this.teamView = teamView;
        this.userAvatarSubTitleView = userAvatarSubTitleView;
    }

    public abstract void setData(@Nullable TeamUserItemBinder data);

    @Nullable
    public TeamUserItemBinder getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root only supplies layout params, and the caller must add the
     * returned root view to a parent itself.
     */
    @NonNull
    public static ItemTeamUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeamUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTeamUserBinding>inflateInternal(inflater, R.layout.item_team_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTeamUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the inflated root gets no container layout params and is
     * never attached here.
     */
    @Deprecated
    @NonNull
    public static ItemTeamUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTeamUserBinding>inflateInternal(inflater, R.layout.item_team_user, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated item_team_user layout, because the lookup is keyed
     * by that layout id. The result is cast to this type.
     */
    public static ItemTeamUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeamUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTeamUserBinding)bind(bindingComponent, view, R.layout.item_team_user);
    }
}
