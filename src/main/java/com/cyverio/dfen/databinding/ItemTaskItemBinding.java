/*
 * Declares the binding type for R.layout.item_task_item. It holds a contentView TextView, a
 * moreView ImageView and a userAvatarSubTitleView, plus the bindable TaskItemBinder in mData. The
 * static inflate methods inflate that layout, and the bind methods wrap an already inflated view.
 * Each routes through ViewDataBinding with the layout id and casts the result to this type.
 * Overloads that omit the component supply DataBindingUtil.getDefaultComponent(), and the
 * deprecated forms accept one explicitly.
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

import com.cyverio.dfen.mine.binder.TaskItemBinder;
import com.cyverio.dfen.widget.UserAvatarSubTitleView;
import com.iBookStar.R;

public abstract class ItemTaskItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentView;
    @NonNull
    public final ImageView moreView;
    @NonNull
    public final UserAvatarSubTitleView userAvatarSubTitleView;
    @Bindable
    public TaskItemBinder mData;

    /**
     * The subclass must pass its found views in this exact order: contentView, moreView,
     * userAvatarSubTitleView.
     */
    public ItemTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentView, ImageView moreView, UserAvatarSubTitleView userAvatarSubTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.moreView = moreView;
        this.userAvatarSubTitleView = userAvatarSubTitleView;
    }
    /**
     * How storing works is left to the subclass; getData returns the last stored value or null.
     */
    public abstract void setData(@Nullable TaskItemBinder Data);

    @Nullable
    public TaskItemBinder getData() {
        return mData;
    }

    @NonNull
    public static ItemTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; root supplies layout parameters, and attachToRoot decides
        // whether the new view joins root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTaskItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_task_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the inflated view is returned unattached.
        return (ItemTaskItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_task_item, null, false, bindingComponent);
    }
    public static ItemTaskItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTaskItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view using this layout id; the cast assumes ViewDataBinding returns a
        // binding of this type.
        return (ItemTaskItemBinding)bind(bindingComponent, view, R.layout.item_task_item);
    }
}
