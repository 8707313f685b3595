/*
 * Wires the item_feed_detail_comment layout into ItemFeedDetailCommentBinding. The five id-bearing
 * views are mapped to slots 1 to 5 and the root is taken from slot 0, and its tag is cleared. A
 * rebind is then requested with bit 0x2 set. The data variable is accepted through setData or
 * setVariable id 1, but executeBindings only clears the dirty flags and writes nothing to the
 * views.
 */
package com.cyverio.dfen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyverio.dfen.R;

public class ItemFeedDetailCommentBindingImpl extends ItemFeedDetailCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are array slots, not order in the layout. The constructor relies on
        // divide_view being slot 5 and the root being slot 0, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar_sub_title_view, 1);
        sViewsWithIds.put(R.id.comment_view, 2);
        sViewsWithIds.put(R.id.praise_view, 3);
        sViewsWithIds.put(R.id.content_view, 4);
        sViewsWithIds.put(R.id.divide_view, 5);
    }

    public ItemFeedDetailCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at 0 and the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFeedDetailCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.cyverio.dfen.widget.UserAvatarSubTitleView) bindings[1]
            );
        // Clears the root's tag before setRootTag, so any earlier tag value is gone once the root
        // is tagged with this binding.
        this.rootLayout.setTag(null);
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
        // Only id 1 is accepted. Any other id leaves the data untouched and returns false.
        boolean variableSet = true;
            // the app-family CommentItem rows bind this layout too, and fill the views themselves
            if (variable != null && !(variable instanceof com.cyverio.dfen.home.binder.FeedDetailCommentBinder)) return false;
            // id of the "data" variable
            if (1 == variableId) {
                setData((com.cyverio.dfen.home.binder.FeedDetailCommentBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyverio.dfen.home.binder.FeedDetailCommentBinder Data) {
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taken under the lock shared with invalidateAll and hasPendingBindings, so
        // hasPendingBindings turns false only after this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
