/*
 * Declares the binding type for R.layout.item_strength_record. It holds four TextViews
 * (contentView, dateView, labelView, strengthView) and the bindable StrengthItemBinder in mData.
 * Callers obtain an instance through the static inflate or bind methods. These pass the layout id
 * to ViewDataBinding and cast the result, so the concrete subclass is chosen there and not here.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(); the deprecated
 * overloads take the component explicitly.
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

import app.feed.StrengthRecordItem;
import com.iBookStar.R;

public abstract class ItemStrengthRecordBinding extends ViewDataBinding {

    @Bindable
    public StrengthRecordItem mData;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView strengthView;

    /**
     * The parameter order here fixes the order in which the subclass must pass its cast views:
     * contentView, dateView, labelView, strengthView.
     */
    public ItemStrengthRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentView, TextView dateView, TextView labelView, TextView strengthView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.dateView = dateView;
        this.labelView = labelView;
        this.strengthView = strengthView;
    }
    /**
     * Subclasses implement the store; getData returns whatever was last stored, or null if nothing
     * was.
     */
    public abstract void setData(@Nullable StrengthRecordItem Data);

    @Nullable
    public StrengthRecordItem getData() {
        return mData;
    }

    @NonNull
    public static ItemStrengthRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. root gives layout
        // parameters, and attachToRoot controls whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStrengthRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemStrengthRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_strength_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStrengthRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStrengthRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, leaving placement of the root view to
        // the caller.
        return (ItemStrengthRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_strength_record, null, false, bindingComponent);
    }
    public static ItemStrengthRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStrengthRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view rather than inflating one; the layout id tells ViewDataBinding
        // which binding to build, and the cast assumes it is this type.
        return (ItemStrengthRecordBinding)bind(bindingComponent, view, R.layout.item_strength_record);
    }
}
