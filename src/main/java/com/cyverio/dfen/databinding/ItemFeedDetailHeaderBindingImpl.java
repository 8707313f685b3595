/*
 * Binds the feed detail header layout. The constructor maps the inflated view tree into a 13-slot
 * array, passes the typed views to ItemFeedDetailHeaderBinding and marks the binding dirty.
 * executeBindings later reads and clears the dirty flags under the instance lock. When bit 0x2 is
 * set, it styles the action label and both flag labels with colors resolved from resources.
 * setData only stores the header data and no binding step reads it, so what gets applied depends
 * only on invalidateAll.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;
import com.cyverio.dfen.home.binder.FeedDetailHeaderBinder;
import com.cyverio.dfen.widget.UserAvatarSubTitleView;


public class ItemFeedDetailHeaderBindingImpl extends ItemFeedDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Fills slots 5 through 12 from view ids. Slots 0 to 4 (the root, mboundView1, action,
        // flagView, flagView2) have no entry here, and they are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedImage1, 5);
        sViewsWithIds.put(R.id.feedImage2, 6);
        sViewsWithIds.put(2131296672, 7);
        sViewsWithIds.put(R.id.userAvatarSubTitleView, 8);
        sViewsWithIds.put(R.id.contentView, 9);
        sViewsWithIds.put(2131298250, 10);
        sViewsWithIds.put(R.id.browseView, 11);
        sViewsWithIds.put(2131296510, 12);
    }

    /**
     * Starts with every bit set. Field initializers run before the constructor body, so the
     * invalidateAll call there narrows this to 0x2, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView1;

    public ItemFeedDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, covering indices 0 through 12, the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemFeedDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 2 becomes action and slot 11 becomes browseView. The include slots 5 and 6 are
        // wrapped in their own bindings only when present, otherwise null is passed.
        super(bindingComponent, root, 0
                , (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[9]
                , bindings[5] != null ? ViewFeedImage1Binding.bind((View) bindings[5]) : null
                , bindings[6] != null ? ViewFeedImage2Binding.bind((View) bindings[6]) : null
                , (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4]
                , (LinearLayout) bindings[0], (RecyclerView) bindings[10], (UserAvatarSubTitleView) bindings[8]);
        // These tags only served to locate the views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.action.setTag(null);
        this.flagView.setTag(null);
        this.flagView2.setTag(null);
        this.itemLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be looked up from the view. invalidateAll
        // comes last, after every field is assigned, because the rebind it requests reads those
        // fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same monitor as hasPendingBindings and executeBindings, so flag reads and
        // writes never interleave.
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 is the only bit executeBindings tests.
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
        // Only variable id 1 is accepted. Any other id returns false and stores nothing. A value
        // of the wrong type throws ClassCastException at the cast.
        // the app-family FeedHeaderItem rows bind this layout too, and fill the views themselves
        if (variable != null && !(variable instanceof FeedDetailHeaderBinder)) return false;
        if (1 == variableId) {
            setData((FeedDetailHeaderBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable FeedDetailHeaderBinder Data) {
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and every
        // case reports that no rebind is needed.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and reset happen together under the lock. An invalidateAll that arrives
            // during styling sets the flag again and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction mDirtyFlags is 0x2, so 0x2 & 0x2 is nonzero and styling
        // runs. A second call finds 0 and does nothing until invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {

            // Apply the color styles to the action and flag labels
            AppUtils.applyCornerBackground(this.action, null, null, ViewDataBinding.getColorFromResource(this.action, 2131099731), 1, 14, 0, null);
            AppUtils.applyCornerBackground(this.flagView, ViewDataBinding.getColorFromResource(this.flagView, 2131099738), null, null, 0, 2, 0, null);
            AppUtils.applyCornerBackground(this.flagView2, ViewDataBinding.getColorFromResource(this.flagView2, 2131099740), null, null, 0, 2, 0, null);
        }
    }
}
