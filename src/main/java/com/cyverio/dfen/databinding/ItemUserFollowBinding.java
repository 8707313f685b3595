/*
 * Wraps the item_user_follow layout: it exposes its action TextView and UserAvatarTitleView, and
 * holds the UserFollowItemBinder last given to setData. The static inflate and bind methods all
 * end in ViewDataBinding.inflateInternal or bind with the item_user_follow layout id. The
 * overloads without a component pass DataBindingUtil's default component. The concrete subclass
 * supplies setData and the styling.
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
import com.cyverio.dfen.mine.binder.UserFollowItemBinder;
import com.cyverio.dfen.widget.UserAvatarTitleView;

public abstract class ItemUserFollowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView action;
    @NonNull
    public final UserAvatarTitleView userAvatarTitleView;
    /**
     * Null until setData assigns it, and getData returns it as stored.
     */
    @Bindable
    public UserFollowItemBinder mData;

    /**
     * Both views arrive already resolved from the layout and stay fixed, because the fields are
     * final.
     */
    public ItemUserFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView action
        , UserAvatarTitleView userAvatarTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.userAvatarTitleView = userAvatarTitleView;
    }

    public abstract void setData(@Nullable UserFollowItemBinder data);

    @Nullable
    public UserFollowItemBinder getData() {
        return mData;
    }

    /**
     * When attachToRoot is false, the parent only lends layout params, and adding the root view to
     * a container is left to the caller.
     */
    @NonNull
    public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemUserFollowBinding>inflateInternal(inflater, R.layout.item_user_follow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is null and attachToRoot is false, so the returned root is detached and has no
     * container layout params.
     */
    @Deprecated
    @NonNull
    public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemUserFollowBinding>inflateInternal(inflater, R.layout.item_user_follow, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an item_user_follow layout, because the lookup is keyed by that
     * layout id before the result is cast.
     */
    public static ItemUserFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserFollowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemUserFollowBinding)bind(bindingComponent, view, R.layout.item_user_follow);
    }
}
