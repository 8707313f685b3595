/*
 * Concrete binding for the diamond store item. Its constructor maps seven slots, then requests a
 * rebind: the root LinearLayout at 0, state and action at 1 and 2, and four text views mapped by
 * id at 3 to 6. The only visible work happens in executeBindings. When the 0x2 bit set by
 * invalidateAll is present, it styles the action and state labels through TextViewStyler, using
 * colours read from resources. setData only stores the binder and does not mark anything dirty.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.mine.ui.wallet.binder.DiamondStoreItemBinder;


public class ItemDiamondStoreItemBindingImpl extends ItemDiamondStoreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only four views are mapped by id here. stateView and actionView sit at slots 1 and 2,
        // and the constructor clears their tags just as it does for the root.
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.date_view, 4);
        sViewsWithIds.put(R.id.item_view1, 5);
        sViewsWithIds.put(R.id.item_view2, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDiamondStoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDiamondStoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.actionView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateView.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // the app-family DiamondStoreItem rows bind this layout too, and fill the views themselves
        if (variable != null && !(variable instanceof DiamondStoreItemBinder)) return false;
        if (1 == variableId) {
            setData((DiamondStoreItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DiamondStoreItemBinder Data) {
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. An invalidateAll that runs while styling
        // is in progress therefore leaves the bit set for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bit is set at construction and by any later invalidateAll, and no other path sets
        // it. So the styling runs once per invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // style the action and state labels with their text colours
            AppUtils.applyCornerBackground(this.actionView, getColorFromResource(this.actionView, 2131099890), null, null, 0, 4, 0, null);
            AppUtils.applyCornerBackground(this.stateView, getColorFromResource(this.stateView, 2131099787), null, null, 0, 2, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
