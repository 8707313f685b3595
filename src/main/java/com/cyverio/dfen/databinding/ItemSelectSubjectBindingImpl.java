/*
 * Links the views of an inflated subject item to the fields of ItemSelectSubjectBinding and keeps
 * a pending-rebind flag. Construction runs mapBindings with the static id table, passes the found
 * views up to the superclass and then calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock. setData and setVariable only store a
 * SubjectItemData, and executeBindings never writes it into any view.
 */
package com.cyverio.dfen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iBookStar.R;

import binder.SubjectItemData;

public class ItemSelectSubjectBindingImpl extends ItemSelectSubjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Any nonzero value means a rebind is pending; -1 has all bits set until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // The values are array slots: title 1, divide 2, action 3, with the root taking 0, for 4
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.divide, 2);
        sViewsWithIds.put(R.id.action, 3);
    }

    public ItemSelectSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order (action, divide, title), so they read
        // slots 3, 2, 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Example: after construction the flags are 0x2, so this returns true; after
            // executeBindings they are 0, so it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only one handled. Other ids return false, and a value of the wrong class
        // fails the cast with ClassCastException.
        if (1 == variableId) {
            setData((SubjectItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SubjectItemData Data) {
        // Neither marks a dirty bit nor calls requestRebind, so a new value reaches no view by
        // itself.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so this always reports no
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
