/*
 * Wraps the item_user_manager layout: it exposes the action TextView and UserAvatarTitleView, and
 * keeps the UserManagerItemBinder passed to setData. Each static inflate or bind call reaches
 * ViewDataBinding.inflateInternal or bind with the item_user_manager layout id. Overloads without
 * a component use DataBindingUtil's default, and the concrete subclass implements setData.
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
import com.cyverio.dfen.mine.binder.UserManagerItemBinder;
import com.cyverio.dfen.widget.UserAvatarTitleView;

public abstract class ItemUserManagerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView action;
    @NonNull
    public final UserAvatarTitleView userAvatarTitleView;
    /**
     * Holds whatever setData last stored. It is null before the first call, and getData returns it
     * directly.
     */
    @Bindable
    public UserManagerItemBinder mData;

    /**
     * Stores the two views that the subclass pulled from the layout. They are final, so they never
     * change afterwards.
     */
    public ItemUserManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView action
        , UserAvatarTitleView userAvatarTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.userAvatarTitleView = userAvatarTitleView;
    }

    public abstract void setData(@Nullable UserManagerItemBinder data);

    @Nullable
    public UserManagerItemBinder getData() {
        return mData;
    }

    /**
     * If attachToRoot is false, the parent only provides layout params, and the caller must attach
     * the returned root itself.
     */
    @NonNull
    public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemUserManagerBinding>inflateInternal(inflater, R.layout.item_user_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent or attachment, so the root carries no container layout params.
     */
    @Deprecated
    @NonNull
    public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemUserManagerBinding>inflateInternal(inflater, R.layout.item_user_manager, null, false, bindingComponent);
    }

    /**
     * Works only on the root of an item_user_manager layout, since the lookup is keyed by that
     * layout id. The result is cast to this type.
     */
    public static ItemUserManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemUserManagerBinding)bind(bindingComponent, view, R.layout.item_user_manager);
    }
}
