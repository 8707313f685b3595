/*
 * Implements the feed image item binding. The constructor maps the three-view tree, passes the
 * card and image views to the base class, clears the root's tag and invalidates. Nothing in the
 * layout depends on mData, so executeBindings only resets the dirty flags, and setData stores the
 * value without scheduling work. hasPendingBindings is therefore true from construction until the
 * first executeBindings pass.
 */
package com.cyverio.dfen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import app.feed.FeedImageItem;

public class ItemFeedImageItemBindingImpl extends ItemFeedImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 and 2 come from view ids. Slot 0 is the root ConstraintLayout, located without
        // an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageCard, 1);
        sViewsWithIds.put(R.id.imageView, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemFeedImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFeedImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1], (ImageView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag only served to locate it during mapping and is cleared once it is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 and 0 are the only values ever stored after construction.
            mDirtyFlags = 0x2L;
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
        // Only variable id 1 is accepted. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setData((FeedImageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable FeedImageItem Data) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, the pass only resets the flags, and hasPendingBindings
        // then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared after the methods but initialized before the constructor body. The all-ones value
     * is therefore replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
