/*
 * Binds the staggered night-feed item layout. The public constructor walks the inflated view tree
 * once with mapBindings and passes the views it finds to the parent constructor by slot index. It
 * then tags the root and marks the binding dirty. No view is written from the data, so setData
 * only stores the object and executeBindings only clears the dirty flags. Every read and write of
 * the dirty-flag field happens under this object's lock.
 */
package com.cyverio.dfen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFeedNightStaggeredBindingImpl extends ItemFeedNightStaggeredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to a slot in the array mapBindings returns. Slot 0 is kept for the
        // root, so these ten ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyverio.dfen.home.R.id.authorHorView, 1);
        sViewsWithIds.put(com.cyverio.dfen.home.R.id.avatarView, 2);
        sViewsWithIds.put(com.cyverio.dfen.home.R.id.closeView, 3);
        sViewsWithIds.put(com.cyverio.dfen.home.R.id.commentView, 4);
        sViewsWithIds.put(com.cyverio.dfen.home.R.id.nameTextView, 5);
        sViewsWithIds.put(com.cyverio.dfen.home.R.id.titleView, 6);
        sViewsWithIds.put(com.cyverio.dfen.home.R.id.authorView, 7);
        sViewsWithIds.put(com.cyverio.dfen.home.R.id.addressView, 8);
        sViewsWithIds.put(com.cyverio.dfen.home.R.id.addressSubHeadingView, 9);
        sViewsWithIds.put(com.cyverio.dfen.home.R.id.lookNumberView, 10);
    }

    public ItemFeedNightStaggeredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root at slot 0 plus the ten ids above. For example, avatarView
        // comes back in bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFeedNightStaggeredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order, and bindings[0] is the
        // root LinearLayout passed as the item layout. The 0 means no observable fields are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.cyverio.dfen.widget.UserSmallAvatarSubTitleView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tag the root carried for lookup, now that mapping is done.
        this.itemLayout.setTag(null);
        // Links this binding to the root view so it can be fetched back from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets. Any non-zero value makes
                // hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of running it now.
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
            setData((com.cyverio.dfen.home.binder.FeedNightStaggeredBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyverio.dfen.home.binder.FeedNightStaggeredBinder Data) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and no view here
        // reads it.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to copy to views, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
