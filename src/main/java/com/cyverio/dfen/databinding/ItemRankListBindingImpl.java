/*
 * Concrete binding for a rank list row. It maps six views by id into slots and forwards five of
 * them to the base class. There are no binding expressions, so executeBindings only clears
 * mDirtyFlags, and setData only stores the row data. invalidateAll sets bit 2 and requests a
 * rebind, and the pass that follows returns the binding to the no-pending state. Any text or
 * images in the row must therefore be set by the caller through the public view fields.
 */
package com.cyverio.dfen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.widget.UserSmallAvatarView;

import app.rank.RankItemBinder;

public class ItemRankListBindingImpl extends ItemRankListBinding {

    /**
     * No included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Every child view is listed here by id, in slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending. Only invalidateAll sets it, and only executeBindings
     * clears it.
     */
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false after the first pass. No
        // views are touched.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Only variable id 1 is routed to setData. Other ids return false.
        if (1 != variableId) {
            return false;
        }
        setData((RankItemBinder) obj);
        return true;
    }

    static {
        // Loaded once per class. For example, R.id.num_view maps to slot 1, which becomes numView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.num_view, 1);
        sparseIntArray.put(R.id.level_view, 2);
        sparseIntArray.put(R.id.user_small_avatar_view, 3);
        sparseIntArray.put(R.id.name_view, 4);
        sparseIntArray.put(R.id.energy_view, 5);
    }

    public ItemRankListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 slots: the root in slot 0 plus the five listed views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemRankListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Fields are taken by name, not by slot. energyView gets slot 5, levelView slot 2,
        // nameView slot 4, numView slot 1, and the avatar slot 3.
        super(dataBindingComponent, view, 0, (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (UserSmallAvatarView) bindings[3]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Links the root to this binding, so a later bind can find it.
        setRootTag(view);
        // Replaces the -1 with bit 2 and schedules a pass that only resets the flags.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // The same lock as executeBindings, so a flag set here is never overwritten by a reset
        // that is already in progress.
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

    @Override // com.cyverio.dfen.databinding.ItemRankListBinding
    public void setData(@Nullable RankItemBinder rankItemBinder) {
        this.mData = rankItemBinder;
    }
}
