/*
 * Wires the item_feed layout into ItemFeedBinding. Views with ids are mapped to array slots, slots
 * 5 to 7 are wrapped in nested image bindings, and the tags of the root and four label views are
 * cleared. The one job of executeBindings is fixed styling of action, flagTopView, flagView and
 * flagView2 whenever bit 0x2 is set. mData is stored but never read here. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on this object.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;


public class ItemFeedBindingImpl extends ItemFeedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 to 13 have ids. Slots 0 to 4 are the root and the four label views, the
        // same views whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feed_image1, 5);
        sViewsWithIds.put(R.id.feed_image2, 6);
        sViewsWithIds.put(R.id.feed_image3, 7);
        sViewsWithIds.put(R.id.user_avatar_sub_title_view, 8);
        sViewsWithIds.put(R.id.action_delete, 9);
        sViewsWithIds.put(R.id.content_view, 10);
        sViewsWithIds.put(R.id.browse_view, 11);
        sViewsWithIds.put(R.id.comment_view, 12);
        sViewsWithIds.put(R.id.praise_view, 13);
        sViewsWithIds.put(R.id.topping_view, 14);
    }

    public ItemFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each nested binding is built only when its slot is non-null, so a missing image view
        // yields a null field rather than a failed bind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , bindings[5] != null ? ViewFeedImage11Binding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? ViewFeedImage22Binding.bind((android.view.View) bindings[6]) : null
            , bindings[7] != null ? ViewFeedImage3Binding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.cyverio.dfen.widget.UserAvatarSubTitleView) bindings[8]
            );
        // Removes the tags that were on these unnamed views, so none of those tag values stay on
        // them after mapping.
        this.action.setTag(null);
        this.flagTopView.setTag(null);
        this.flagView.setTag(null);
        this.flagView2.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which is what lets the first executeBindings apply the label styling.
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
            // id of the "data" variable
            // the app-family FeedItem rows bind this layout too, and fill the views themselves
            if (1 == variableId && (variable == null || variable instanceof com.cyverio.dfen.home.binder.FeedBinder)) {
                setData((com.cyverio.dfen.home.binder.FeedBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyverio.dfen.home.binder.FeedBinder Data) {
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
        // The flags are copied and zeroed under the lock, and the styling runs outside it. An
        // invalidateAll that arrives meanwhile sets the bit again and requests a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fixed styling of the label views, applied when all bindings are invalidated
        if ((dirtyFlags & 0x2L) != 0) {
            // The color is read from the view's own resources by numeric id. For action and
            // flagTopView it goes into the fourth argument of apply, and for flagView and
            // flagView2 into the second.
            Integer actionColor = ViewDataBinding.getColorFromResource(this.action, 2131099731);
            // setData never sets a bit, so this block runs again only after invalidateAll, never
            // because a new FeedBinder arrived.
            AppUtils.applyCornerBackground(this.action, null, null, actionColor, 1, 14, 0, null);
            Integer flagTopViewColor = ViewDataBinding.getColorFromResource(this.flagTopView, 2131099859);
            AppUtils.applyCornerBackground(this.flagTopView, null, null, flagTopViewColor, 1, 2, 0, null);
            Integer flagViewColor = ViewDataBinding.getColorFromResource(this.flagView, 2131099738);
            AppUtils.applyCornerBackground(this.flagView, flagViewColor, null, null, 0, 2, 0, null);
            Integer flagView2Color = ViewDataBinding.getColorFromResource(this.flagView2, 2131099740);
            AppUtils.applyCornerBackground(this.flagView2, flagView2Color, null, null, 0, 2, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
