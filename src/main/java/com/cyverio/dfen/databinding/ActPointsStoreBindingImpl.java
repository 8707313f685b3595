/*
 * Concrete binding for act_points_store: it finds each view once, hands the views to the parent
 * constructor, and on every rebind styles one untyped view through TextViewStyler. mapBindings
 * fills a 13-slot array from the view tree; slot 0 is the root, slot 1 the styled view, and slots
 * 2 to 12 are found through the id table sViewsWithIds. A single dirty bit is the only state
 * shared between scheduling and applying a rebind. invalidateAll sets it and executeBindings
 * clears it under the object's lock. No variables or observable fields are bound.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ActPointsStoreBindingImpl extends ActPointsStoreBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each view id with its slot in the bindings array; slots must stay within 0 to 12
        // because mapBindings is asked for exactly 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298206, 2);
        sViewsWithIds.put(2131298205, 3);
        sViewsWithIds.put(2131298207, 4);
        sViewsWithIds.put(2131298203, 5);
        sViewsWithIds.put(2131298204, 6);
        sViewsWithIds.put(2131296570, 7);
        sViewsWithIds.put(2131296576, 8);
        sViewsWithIds.put(2131296577, 9);
        sViewsWithIds.put(2131296574, 10);
        sViewsWithIds.put(2131296575, 11);
        sViewsWithIds.put(2131296571, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 1 of the bindings array, kept as a plain View because it is only handed to
     * TextViewStyler and never exposed.
     */
    @NonNull
    private final android.view.View styledView;

    public ActPointsStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views indexed by slot; for example the view
        // whose id is paired with 2 lands in bindings[2] and becomes pointsLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActPointsStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: detailsView1 is slot 7
        // and detailsView2 slot 12, so editing the id table means editing these indexes too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag left from locating the root; the binding itself is kept under a
        // separate key by setRootTag.
        this.rootLayout.setTag(null);
        this.styledView = (android.view.View) bindings[1];
        this.styledView.setTag(null);
        // Records this binding on root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Narrows the all-ones starting flags to bit 0 and schedules the first pass, so the
        // styling runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here, so several calls before the next
        // pass lead to one styling run.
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

    /**
     * No observable fields are tracked, so a field change never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so an invalidateAll that arrives while
        // styling runs sets the bit again and brings another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With the flags already zero the method does nothing; only bit 0 leads to styling.
        if ((dirtyFlags & 0x1L) != 0) {
                // styles the unnamed view with two resource colors
                final Integer styledViewColor = ViewDataBinding.getColorFromResource(styledView, 2131099854);
                // Both colors are read from resources through the view's context on every pass, so
                // a rebind picks up the current values.
                AppUtils.applyCornerBackground(styledView, styledViewColor, ViewDataBinding.getColorFromResource(this.styledView, 2131099903), null, 0, 0, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
