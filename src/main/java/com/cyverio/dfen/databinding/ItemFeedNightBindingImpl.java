/*
 * Implements the night feed item binding. The constructor maps a 12-slot view array, builds
 * bindings for the three included image blocks when present, hands everything to
 * ItemFeedNightBinding and requests a first bind. executeBindings runs only when bit 0x2 is set,
 * which invalidateAll sets. It then styles the action label and both flag labels with colors from
 * resources. The FeedNightBinder stored by setData is not read by any binding step.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.home.binder.FeedNightBinder;
import com.cyverio.dfen.widget.UserAvatarSubTitleView;


public class ItemFeedNightBindingImpl extends ItemFeedNightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids fill slots 4 to 11. Slots 0 to 3 (root itemLayout, action, flagView, flagView2) have
        // no id entry and are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedImage1, 4);
        sViewsWithIds.put(R.id.feedImage2, 5);
        sViewsWithIds.put(R.id.feedImage3, 6);
        sViewsWithIds.put(R.id.userAvatarSubTitleView, 7);
        sViewsWithIds.put(R.id.contentView, 8);
        sViewsWithIds.put(R.id.browseView, 9);
        sViewsWithIds.put(R.id.commentView, 10);
        sViewsWithIds.put(R.id.praiseView, 11);
        sViewsWithIds.put(R.id.toppingView, 12);
    }

    public ItemFeedNightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indices 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemFeedNightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 9
        // becomes browseView, slot 10 commentView and slot 11 praiseView.
        super(bindingComponent, root, 0
                , (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8]
                , bindings[4] != null ? ViewFeedImage11Binding.bind((View) bindings[4]) : null
                , bindings[5] != null ? ViewFeedImage22Binding.bind((View) bindings[5]) : null
                , bindings[6] != null ? ViewFeedImage3Binding.bind((View) bindings[6]) : null
                , (TextView) bindings[2], (TextView) bindings[3]
                , (LinearLayout) bindings[0], (TextView) bindings[11], (TextView) bindings[12], (UserAvatarSubTitleView) bindings[7]);
        // These tags only located the views during mapBindings and are cleared once the views are
        // held in fields.
        this.action.setTag(null);
        this.flagView.setTag(null);
        this.flagView2.setTag(null);
        this.itemLayout.setTag(null);
        // Every field is assigned before invalidateAll, because the rebind it requests reads them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x2 is the only bit executeBindings checks.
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
            setData((FeedNightBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable FeedNightBinder Data) {
        // Stores the reference only, with no dirty bit set and no rebind requested.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so every change reports that no
        // rebind is needed.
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
            // The copy and reset happen together under the lock, so a concurrent invalidateAll is
            // either seen now or triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so styling runs. A repeat call sees
        // 0 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            // Apply the color styles to the action and flag labels
            AppUtils.applyCornerBackground(action, null, null, getColorFromResource(action, 2131099731), 1, 14, 0, null);
            // getColorFromResource resolves each color resource id through that view's own
            // context. The two flag labels share the trailing arguments but use different color
            // resources.
            AppUtils.applyCornerBackground(flagView, getColorFromResource(flagView, 2131099738), null, null, 0, 2, 0, null);
            AppUtils.applyCornerBackground(flagView2, getColorFromResource(flagView2, 2131099740), null, null, 0, 2, 0, null);
        }
    }

    /**
     * Initialized before the constructor body runs, so the all-ones value is immediately replaced
     * by 0x2 in invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
