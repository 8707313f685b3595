/*
 * Binds a layout whose root view is itself the label TextView, so no id table is needed.
 * mapBindings fills a single slot that holds the root, and the constructor passes it to the
 * superclass as strengthRecordLabel. mDirtyFlags carries the pending-rebind state shared by
 * invalidateAll, hasPendingBindings and executeBindings under the object's lock. setData stores
 * StrengthRecordLabelData without pushing it to the label.
 */
package com.cyverio.dfen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.StrengthLabelItem;

public class ItemStrengthRecordLabelBindingImpl extends ItemStrengthRecordLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Null because the only view mapped is the root, found without any id lookup.
        sViewsWithIds = null;
    }

    public ItemStrengthRecordLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the root, which is the label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemStrengthRecordLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // strengthRecordLabel is the root here, so its plain tag is cleared before setRootTag
        // attaches this binding to it.
        this.strengthRecordLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set; any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled. Other ids return false, and a wrongly typed value fails the cast.
        if (1 == variableId) {
            setData((StrengthLabelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable StrengthLabelItem Data) {
        // Does not mark the binding dirty or request a rebind.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags only; the label's text is never set here.
            mDirtyFlags = 0;
        }
    }
}
