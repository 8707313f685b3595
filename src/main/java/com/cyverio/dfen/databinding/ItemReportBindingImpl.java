/*
 * Builds the item_report binding from a single walk of the inflated tree, then styles the action
 * and remark texts whenever all bindings are invalidated. The constructor fills the eight parent
 * fields from fixed slots of the mapped array, clears marker tags, and calls invalidateAll. That
 * call sets bit 0x2 and schedules executeBindings, which reads and clears the flags under the lock
 * and then applies the two styles outside it. setData only stores the ReportBinder.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.widget.UserAvatarSubTitleView;


public class ItemReportBindingImpl extends ItemReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only five views are listed by id. Slots 0 to 2 (itemLayout, action and remarkView) are
        // found through their marker tags instead, and the size 8 passed to mapBindings covers all
        // of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userAvatarSubTitleView, 3);
        sViewsWithIds.put(R.id.contentView, 4);
        sViewsWithIds.put(R.id.memberView, 5);
        sViewsWithIds.put(R.id.stateView, 6);
        sViewsWithIds.put(R.id.timeView, 7);
    }

    public ItemReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot table; for example, R.id.timeView was put at 7, so
        // bindings[7] becomes timeView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (UserAvatarSubTitleView) bindings[3]
            );
        // These three views were found by tag, so their tags are cleared now that they are held in
        // fields.
        this.action.setTag(null);
        this.itemLayout.setTag(null);
        this.remarkView.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings sees every field assigned.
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
        // Only variable id 1 is accepted; any other id returns false and leaves mData unchanged.
        // the app-family ReportItem rows bind this layout too, and fill the views themselves
        if (variable != null && !(variable instanceof com.cyverio.dfen.home.binder.ReportBinder)) return false;
        if (1 == variableId) {
            setData((com.cyverio.dfen.home.binder.ReportBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyverio.dfen.home.binder.ReportBinder Data) {
        // Stores the reference without setting a dirty bit, so it schedules no restyling.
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
            // The flags are copied and zeroed inside the lock, and the views are touched outside
            // it. A call made while another is running cannot clear work twice.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll. For example, the first pass sees 0x2 and styles both
        // views, and a second call with the flags at 0 does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
                    // Resolves R.color.color_theme through the view's own context and passes it in
                    // the third slot, with Typeface.BOLD and 14 among the trailing ints.
                    AppUtils.applyCornerBackground(this.action, null, null, getColorFromResource(this.action, R.color.color_theme), android.graphics.Typeface.BOLD, 14, 0, null);
                    // remarkView gets color_85 in the first slot, and all of its trailing ints are
                    // 0.
                    AppUtils.applyCornerBackground(this.remarkView, getColorFromResource(this.remarkView, R.color.color_85), null, null, 0, 0, 0, null);
        }
    }
    /**
     * Starts with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
