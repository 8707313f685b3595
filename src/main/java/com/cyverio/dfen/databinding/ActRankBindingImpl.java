/*
 * Concrete binding for act_rank. The constructor collects the root LinearLayout and the three rank
 * frames into slots, clears their tags and schedules a rebind. executeBindings later styles each
 * frame through TextViewStyler with two colors read from resources. A single dirty bit in
 * mDirtyFlags, guarded by synchronizing on this, links invalidateAll, hasPendingBindings and
 * executeBindings; nothing else sets it, because the binding takes no variables and observes no
 * fields.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ActRankBindingImpl extends ActRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ActRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: slot 0 is the root LinearLayout and slots 1 to 3 hold the frames. With
        // no include or id tables, only views carrying binding tags in the layout are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate the views leaves each view's tag free
        // for other code.
        this.cityNodeRank.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personalRank.setTag(null);
        this.teamRank.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with the one bit that executeBindings checks and
        // requests a rebind, so the frames are styled on the next binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a concurrent
            // invalidateAll is either seen in this pass or leaves its bit set for the next one,
            // and is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            AppUtils.applyCornerBackground(this.cityNodeRank, getColorFromResource(cityNodeRank, 2131099866), getColorFromResource(cityNodeRank, 2131099839), null, 0, 10, 0, null);
            AppUtils.applyCornerBackground(this.personalRank, getColorFromResource(personalRank, 2131099870), getColorFromResource(personalRank, 2131099842), null, 0, 10, 0, null);
            AppUtils.applyCornerBackground(this.teamRank, getColorFromResource(teamRank, 2131099858), getColorFromResource(teamRank, 2131099832), null, 0, 10, 0, null);
        }
    }
}
