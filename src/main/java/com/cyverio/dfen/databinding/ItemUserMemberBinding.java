/*
 * Wraps the item_user_member layout: it exposes action, flagView and the UserAvatarTitleView, and
 * holds the UserMemberItemBinder given to setData. Every static factory passes the
 * item_user_member layout id to ViewDataBinding.inflateInternal or bind. The overloads without a
 * component use DataBindingUtil's default component, and the concrete subclass implements setData
 * and the styling.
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
import com.cyverio.dfen.mine.binder.UserMemberItemBinder;
import com.cyverio.dfen.widget.UserAvatarTitleView;

public abstract class ItemUserMemberBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView action;
    @NonNull
    public final TextView flagView;
    @NonNull
    public final UserAvatarTitleView userAvatarTitleView;
    /**
     * Null until setData runs. getData hands it back without a copy or a check.
     */
    @Bindable
    public UserMemberItemBinder mData;

    /**
     * All three views come in already resolved. Because the fields are final, they stay the same
     * views for this binding's lifetime.
     */
    public ItemUserMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView action
        , TextView flagView
        , UserAvatarTitleView userAvatarTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.flagView = flagView;
        this.userAvatarTitleView = userAvatarTitleView;
    }

    public abstract void setData(@Nullable UserMemberItemBinder data);

    @Nullable
    public UserMemberItemBinder getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root contributes only layout params, and the caller is responsible
     * for adding the returned root to a parent.
     */
    @NonNull
    public static ItemUserMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemUserMemberBinding>inflateInternal(inflater, R.layout.item_user_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attachment, so the root is returned detached and without container layout
     * params.
     */
    @Deprecated
    @NonNull
    public static ItemUserMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemUserMemberBinding>inflateInternal(inflater, R.layout.item_user_member, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an item_user_member layout, because binding is looked up by
     * that layout id and then cast.
     */
    public static ItemUserMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemUserMemberBinding)bind(bindingComponent, view, R.layout.item_user_member);
    }
}
