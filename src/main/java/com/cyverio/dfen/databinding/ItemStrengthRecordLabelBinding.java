/*
 * Declares the binding type for R.layout.item_strength_record_label, whose only bound view is the
 * strengthRecordLabel TextView, with a bindable StrengthRecordLabelData held in mData. The static
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view. Each casts the result to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones let the caller pass a component.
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

import app.feed.StrengthLabelItem;
import com.iBookStar.R;

public abstract class ItemStrengthRecordLabelBinding extends ViewDataBinding {

    @Bindable
    public StrengthLabelItem mData;
    @NonNull
    public final TextView strengthRecordLabel;

    /**
     * Stores the single label view handed over by the subclass; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ItemStrengthRecordLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView strengthRecordLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.strengthRecordLabel = strengthRecordLabel;
    }
    /**
     * The subclass defines the store; getData returns mData, null until a value is set.
     */
    public abstract void setData(@Nullable StrengthLabelItem Data);

    @Nullable
    public StrengthLabelItem getData() {
        return mData;
    }

    @NonNull
    public static ItemStrengthRecordLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root provides layout parameters, and attachToRoot decides
        // whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStrengthRecordLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemStrengthRecordLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_strength_record_label, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStrengthRecordLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStrengthRecordLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned view is detached and sized without
        // parent layout parameters.
        return (ItemStrengthRecordLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_strength_record_label, null, false, bindingComponent);
    }
    public static ItemStrengthRecordLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStrengthRecordLabelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an existing view by this layout id; the cast assumes the result
        // is an ItemStrengthRecordLabelBinding.
        return (ItemStrengthRecordLabelBinding)bind(bindingComponent, view, R.layout.item_strength_record_label);
    }
}
