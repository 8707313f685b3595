/*
 * Concrete binding for the points store header. It resolves the ten views of the layout into a
 * slot array, hands nine of them to the base class, and styles the action view once. The only
 * state is mDirtyFlags, guarded by this. invalidateAll sets bit 2 and requests a rebind.
 * executeBindings later snapshots and clears the flags, and it calls TextViewStyler only when bit
 * 2 was set. setData only stores the header data, and nothing in executeBindings reads it.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import app.points.store.PointsStoreHeader;


public class ItemPointsStoreHeaderBindingImpl extends ItemPointsStoreHeaderBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (the action view)
     * are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 means the one-time styling is still pending; 0 means there is nothing to apply.
     */
    private long mDirtyFlags;

    /**
     * The root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldCount is 0, so no observable is registered and a field change never causes a
        // rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Only variable id 1 is routed to setData. Any other id returns false, telling the caller
        // the variable is not handled by this binding.
        if (1 != variableId) {
            return false;
        }
        setData((PointsStoreHeader) obj);
        return true;
    }

    static {
        // Filled once when the class loads. For example, R.id.item_view_11 maps to slot 3, which
        // the constructor then passes in as itemView11.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.label_view_11, 2);
        sparseIntArray.put(R.id.item_view_11, 3);
        sparseIntArray.put(R.id.label_view_12, 4);
        sparseIntArray.put(R.id.item_view_12, 5);
        sparseIntArray.put(R.id.label_view_21, 6);
        sparseIntArray.put(R.id.item_view_21, 7);
        sparseIntArray.put(R.id.label_view_22, 8);
        sparseIntArray.put(R.id.item_view_22, 9);
    }

    public ItemPointsStoreHeaderBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The slot count is 10: the root, the action view, and the eight listed views, which gives
        // slots 0 through 9.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ItemPointsStoreHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order is not argument order. Labels sit in the even slots 2 to 8 and values in the
        // odd slots 3 to 9, so labelView11 gets bindings[2] and itemView11 gets bindings[3].
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8]);
        this.mDirtyFlags = -1L;
        // Clears the tag that was used to find the action view, freeing the tag slot once the view
        // is mapped.
        this.actionView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Tags the root with this binding, so a later bind(view) on the same root can find it.
        setRootTag(view);
        // Replaces the -1 set just above with bit 2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // The lock on this matches the snapshot in executeBindings. A flag set here is either
        // consumed by the pass in progress or left for the next one.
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

    @Override // com.cyverio.dfen.databinding.ItemPointsStoreHeaderBinding
    public void setData(@Nullable PointsStoreHeader pointsStoreHeaderBinder) {
        this.mData = pointsStoreHeaderBinder;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Reads and resets the flags under the lock, so a flag set while the views are being
        // styled is kept for a later pass and not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the first pass after invalidateAll styles the view. Later passes see flags of 0 and
        // change nothing.
        if ((dirtyFlags & 2) != 0) {
            // The color is resolved against the action view's context, so the app theme and
            // configuration apply.
            int colorFromResource = ViewDataBinding.getColorFromResource(this.actionView, R.color.orange);
            // Passes the orange color, then the colorAccent color, then a LEFT_RIGHT gradient
            // orientation. TextViewStyler.applyStyle defines what each positional argument means.
            AppUtils.applyCornerBackground(this.actionView, Integer.valueOf(colorFromResource), Integer.valueOf(ViewDataBinding.getColorFromResource(this.actionView, R.color.colorAccent)), null, 0, 20, 0, GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }
}
