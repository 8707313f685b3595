/*
 * Looks up the views of act_store_list once and binds no data: mapBindings gives the root in slot 0 and
 * the id-table views after it. Its one dirty flag is set by invalidateAll and cleared by
 * executeBindings under the object's lock.
 */
package com.cyverio.dfen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

/**
 * Adds no variables or observed fields to its base, so besides the views its only state is the
 * dirty flag.
 */
public class ActStoreListBindingImpl extends ActStoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Static, so the id-to-slot table is built once and shared by every instance of this
        // class.
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to a slot from 1 to 12; slot 0 is the root.
        sViewsWithIds.put(R.id.actionView, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.itemView11, 3);
        sViewsWithIds.put(R.id.itemView12, 4);
        sViewsWithIds.put(R.id.itemView21, 5);
        sViewsWithIds.put(R.id.itemView22, 6);
        sViewsWithIds.put(R.id.labelView11, 7);
        sViewsWithIds.put(R.id.labelView12, 8);
        sViewsWithIds.put(R.id.labelView21, 9);
        sViewsWithIds.put(R.id.labelView22, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }

    public ActStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers the root plus twelve id slots, because viewPager's slot 12 is the
        // highest index; giving a new view slot 13 would need this raised to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout; a mismatch fails here with a
        // ClassCastException. The local field count of 0 means no observable objects are tracked.
        // bindings[0], the root, becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Clears the root's plain tag before setRootTag stores this binding on it, so a later
        // lookup on the root finds this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view is stored, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; it asks the library to schedule a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The constructor leaves the flag at 1, so this is true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
