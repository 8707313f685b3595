/*
 * Concrete ranking-screen binding. It maps eighteen views into an array, passes fourteen to the
 * base class and keeps four tagged containers private. It has no variables or observable fields.
 * Its only bound work is applying backgrounds to three of the containers through TextViewStyler,
 * using colors read from resources. That work runs only while bit 0 of the dirty flags is set.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.widget.UserAvatarSubTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public class FragRankListBindingImpl extends FragRankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // IDs for slots 4 to 17. Slots 0 to 3 hold views found by their binding tags and are kept
        // in the private fields below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296636, 4);
        sViewsWithIds.put(2131298509, 5);
        sViewsWithIds.put(2131298512, 6);
        sViewsWithIds.put(2131298510, 7);
        sViewsWithIds.put(2131298511, 8);
        sViewsWithIds.put(2131296483, 9);
        sViewsWithIds.put(2131298595, 10);
        sViewsWithIds.put(2131296637, 11);
        sViewsWithIds.put(2131298604, 12);
        sViewsWithIds.put(2131296397, 13);
        sViewsWithIds.put(2131298067, 14);
        sViewsWithIds.put(2131298605, 15);
        sViewsWithIds.put(2131298376, 16);
        sViewsWithIds.put(2131298250, 17);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView3;

    public FragRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, indexed 0 to 17, matching the highest index in the ID map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is ever observed and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (View) bindings[13]
                , (FrameLayout) bindings[9]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (RecyclerView) bindings[17]
                , (SmartRefreshLayout) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (UserAvatarSubTitleView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
        );
        // Slot 0 is the root and must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The views are tagged and invalidated only after every field is assigned, so
        // executeBindings never sees an unset container.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and only this method sets it. The styling in executeBindings
            // therefore runs after construction and after each explicit invalidateAll.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        synchronized (this) {
            // Copying and clearing under the lock means a concurrent invalidateAll sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor's invalidateAll, dirtyFlags is 0x1, so the three
        // backgrounds are applied. A later pass with no new invalidation reads 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Colors are resolved against each view at bind time. The remaining positional
            // arguments go to TextViewStyler unchanged.
            AppUtils.applyCornerBackground(this.mboundView1, getColorFromResource(this.mboundView1, 2131100618), null, null, 0, 16, 3, null);
            // The two FrameLayouts each receive two colors, while mboundView1 receives one.
            AppUtils.applyCornerBackground(this.mboundView2, getColorFromResource(this.mboundView2, 2131099883), getColorFromResource(this.mboundView2, 2131099903), null, 0, 6, 0, null);
            AppUtils.applyCornerBackground(this.mboundView3, getColorFromResource(this.mboundView3, 2131099908), getColorFromResource(this.mboundView3, 2131099873), null, 0, 6, 0, null);
        }
    }
    /**
     * Starts with all bits set, so the binding reports pending work before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
