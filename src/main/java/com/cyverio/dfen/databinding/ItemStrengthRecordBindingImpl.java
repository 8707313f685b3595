/*
 * Wires the views of an inflated strength-record item, rooted in a ConstraintLayout, to the four
 * TextView fields of ItemStrengthRecordBinding. The constructor first collects the views through
 * mapBindings into five slots, then passes them up in the superclass order and calls invalidateAll
 * to mark a rebind as pending. mDirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the object's lock. setData keeps the StrengthItemBinder only as a
 * reference, and executeBindings leaves the views untouched.
 */
package com.cyverio.dfen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.StrengthRecordItem;
import com.iBookStar.R;

public class ItemStrengthRecordBindingImpl extends ItemStrengthRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Nonzero means pending; the initial -1 is replaced by 0x2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: root 0, dateView 1, strengthView 2, labelView 3, contentView 4, giving the count
        // of 5 used by mapBindings.
        sViewsWithIds.put(R.id.dateView, 1);
        sViewsWithIds.put(R.id.strengthView, 2);
        sViewsWithIds.put(R.id.labelView, 3);
        sViewsWithIds.put(R.id.contentView, 4);
    }

    public ItemStrengthRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStrengthRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects contentView, dateView, labelView, strengthView, so the casts read
        // slots 4, 1, 3, 2 in that order.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, so the rebind it requests works on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag bit is set, such as 0x2 after invalidateAll, and false
            // only after executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 1 and reports false for any other. A value that is not a
        // StrengthItemBinder throws ClassCastException, while null is stored as is.
        if (1 == variableId) {
            setData((StrengthRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable StrengthRecordItem Data) {
        // Only the field changes; no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the pending state without reading mData or writing any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
