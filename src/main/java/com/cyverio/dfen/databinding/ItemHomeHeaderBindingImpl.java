/*
 * Concrete binding for the home header. It maps the banner and the root LinearLayout out of the
 * inflated tree, tags the root with this binding, and queues one rebind. There are no expressions
 * to evaluate. So the dirty-flag cycle is just this: invalidateAll sets bit 0x2,
 * hasPendingBindings reports it, and executeBindings clears it, all under this object's lock.
 */
package com.cyverio.dfen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeHeaderBindingImpl extends ItemHomeHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // banner takes slot 1 and slot 0 is the root, hence the array size 2 passed to mapBindings
        // below.
        sViewsWithIds.put(com.cyverio.dfen.home.R.id.banner, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kotlin.android.widget.banner.Banner) bindings[1]
            );
        // The root is kept in a private field here, since the parent class exposes only the
        // banner.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's lookup tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single dirty bit this binding uses. It stays set until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Queues executeBindings for a later pass instead of binding at once.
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
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((com.cyverio.dfen.home.binder.HomeHeaderBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyverio.dfen.home.binder.HomeHeaderBinder Data) {
        // Stored without setting a dirty bit, so no rebind follows from this call.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on the data, so this pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
