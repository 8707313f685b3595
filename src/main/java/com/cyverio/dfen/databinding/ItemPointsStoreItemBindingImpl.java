/*
 * Concrete binding for one points store list item. It maps the seven views of the layout into
 * slots, passes six of them to the base class, and applies a single red style to the action view.
 * mDirtyFlags, guarded by this, records whether that styling is pending. invalidateAll sets bit 2
 * and requests a rebind, and executeBindings consumes and clears it. setData stores the item data,
 * but no view in executeBindings reads it.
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

import com.cyverio.dfen.R;
import com.cyverio.dfen.mine.ui.wallet.binder.PointsStoreItemBinder;


public class ItemPointsStoreItemBindingImpl extends ItemPointsStoreItemBinding {

    /**
     * No included layouts are involved in the view lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots. The root in slot 0 and the action view in slot 1 are not listed and
     * are found without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 means the action view still needs styling; 0 means nothing is pending.
     */
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Only variable id 1 is accepted and cast to PointsStoreItemBinder. Other ids return
        // false.
        if (1 != variableId) {
            return false;
        }
        // the app-family PointsStoreItem rows bind this layout too, and fill the views themselves
        if (obj != null && !(obj instanceof PointsStoreItemBinder)) return false;
        setData((PointsStoreItemBinder) obj);
        return true;
    }

    static {
        // Built once when the class loads. For example, R.id.date_view maps to slot 4, which
        // becomes dateView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.state_view, 2);
        sparseIntArray.put(R.id.title_view, 3);
        sparseIntArray.put(R.id.date_view, 4);
        sparseIntArray.put(R.id.item_view_1, 5);
        sparseIntArray.put(R.id.item_view_2, 6);
    }

    public ItemPointsStoreItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 slots in all: the root, the action view, and the five listed views, numbered 0 to 6.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ItemPointsStoreItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The arguments are ordered by field name, not by slot. dateView takes slot 4, stateView
        // slot 2, and titleView slot 3.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Clears the tag that located the action view once it is mapped.
        this.actionView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Associates the root with this binding, so a later bind on the same view can retrieve it.
        setRootTag(view);
        // Replaces the -1 with bit 2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // The lock on this pairs with the snapshot in executeBindings, so a flag set here is never
        // dropped.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // com.cyverio.dfen.databinding.ItemPointsStoreItemBinding
    public void setData(@Nullable PointsStoreItemBinder pointsStoreItemBinder) {
        this.mData = pointsStoreItemBinder;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags atomically. A flag raised during styling waits for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The style is applied only on a pass that follows invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            // Passes one color resolved from R.color.red against the action view's context, with
            // no gradient orientation. TextViewStyler.applyStyle defines what the remaining
            // positional arguments mean.
            AppUtils.applyCornerBackground(this.actionView, Integer.valueOf(ViewDataBinding.getColorFromResource(this.actionView, R.color.red)), null, null, 0, 4, 0, null);
        }
    }
}
