/*
 * Concrete binding whose three views all carry binding tags, so no id table is needed and
 * mapBindings fills a 3-slot array directly. The constructor clears the tags, records itself on
 * the root, and sets the one dirty bit. executeBindings later reads and clears that bit under the
 * lock and styles the two TextViews identically.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ActNodeCityMapBindingImpl extends ActNodeCityMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id table means every slot is filled from view tags alone.
        sViewsWithIds = null;
    }

    public ActNodeCityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the FrameLayout at 0 and the two TextViews at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActNodeCityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were read by mapBindings and are cleared now that the views are held.
        this.contentLayout.setTag(null);
        this.myNode.setTag(null);
        this.nodeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class ever checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has run after construction or after an
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so an invalidation arriving
            // during styling is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            // Both TextViews get the same two color resources and the same trailing numbers, so
            // editing one call without the other makes them look different.
            AppUtils.applyCornerBackground(this.myNode, ViewDataBinding.getColorFromResource(this.myNode, 2131099725), ViewDataBinding.getColorFromResource(this.myNode, 2131099729), null, 0, 8, 0, null);
            AppUtils.applyCornerBackground(this.nodeList, ViewDataBinding.getColorFromResource(this.nodeList, 2131099725), ViewDataBinding.getColorFromResource(this.nodeList, 2131099729), null, 0, 8, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
