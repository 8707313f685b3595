/*
 * Concrete binding for the recommended home header. The constructor maps six slots out of the view
 * tree, passes them to the parent's fields, tags the root and queues a rebind. Unlike the plainer
 * item bindings, executeBindings does real work here. When bit 0x2 is pending, it gives the data,
 * rank and read labels the same gradient background built from two color resources. The data
 * object is stored but never read, so the labels' look depends on the dirty bit alone.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class ItemHomeHeaderRecommendBindingImpl extends ItemHomeHeaderRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only banner and rankLayout are looked up by id. Slots 1 to 3 go to the three labels,
        // which the layout marks for binding, and slot 0 is the root.
        sViewsWithIds.put(com.cyverio.dfen.home.R.id.banner, 4);
        sViewsWithIds.put(com.cyverio.dfen.home.R.id.rankLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeHeaderRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots in all: the root, three labels, the banner and rankLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeHeaderRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to parameters in this order: 4 is banner, 3 is dataView, 5 is rankLayout, 1
        // is rankView, 2 is readView.
        super(bindingComponent, root, 0
            , (com.kotlin.android.widget.banner.Banner) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The labels' binding tags are cleared after mapping, the same way the root's is.
        this.dataView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankView.setTag(null);
        this.readView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit executeBindings tests, so the next pass restyles all three
                // labels.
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
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((com.cyverio.dfen.home.binder.HomeHeaderRecommendBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyverio.dfen.home.binder.HomeHeaderRecommendBinder Data) {
        // Only stores the object. executeBindings never reads it and no bit is set, so changing it
        // does not restyle the labels.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A request that arrives while styling
            // runs then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so 0x2 & 0x2 is non-zero and all three
        // labels are styled. A later pass with no new invalidation sees 0 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {
                // style the three labels with the same two-colour shape
                AppUtils.applyCornerBackground(this.dataView, getColorFromResource(dataView, 2131099741), getColorFromResource(dataView, 2131099720), null, 0, 8, 0, android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT);
                AppUtils.applyCornerBackground(this.rankView, getColorFromResource(rankView, 2131099741), getColorFromResource(rankView, 2131099720), null, 0, 8, 0, android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT);
                AppUtils.applyCornerBackground(this.readView, getColorFromResource(readView, 2131099741), getColorFromResource(readView, 2131099720), null, 0, 8, 0, android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
