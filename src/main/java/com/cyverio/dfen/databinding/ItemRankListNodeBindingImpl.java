/*
 * Concrete binding for a node rank row. It maps five views by id into slots and forwards all of
 * them to the base class. The layout has no binding expressions, so executeBindings only resets
 * mDirtyFlags and setData only stores the data. invalidateAll sets bit 2 and requests a rebind,
 * and the next pass clears it again. Row content must therefore be written to the public view
 * fields by the caller.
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

import app.rank.NodeRankItemBinder;

public class ItemRankListNodeBindingImpl extends ItemRankListNodeBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view id to its slot, 1 through 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending. Only invalidateAll sets it, and only executeBindings
     * resets it.
     */
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Resetting under the lock is the whole pass. No view is updated, and afterwards
        // hasPendingBindings returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Only variable id 1 is routed to setData. Any other id returns false.
        if (1 != variableId) {
            return false;
        }
        setData((NodeRankItemBinder) obj);
        return true;
    }

    static {
        // Built once per class. For example, R.id.energy_view2 maps to slot 4, which becomes
        // energyView2.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.num_view, 1);
        sparseIntArray.put(R.id.level_view, 2);
        sparseIntArray.put(R.id.name_view, 3);
        sparseIntArray.put(R.id.energy_view2, 4);
        sparseIntArray.put(R.id.energy_view, 5);
    }

    public ItemRankListNodeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 slots: the root in slot 0 plus the five listed views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemRankListNodeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Fields are filled by name, not slot. energyView gets slot 5, energyView2 slot 4, levelView slot 2, nameView
        // slot 3, and numView slot 1.
        super(dataBindingComponent, view, 0, (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Associates the root with this binding for later lookup by bind.
        setRootTag(view);
        // Overwrites the -1 with bit 2 and schedules a pass that only clears the flags.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Shares the lock with executeBindings, so setting and resetting the flag never
        // interleave.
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

    @Override // com.cyverio.dfen.databinding.ItemRankListNodeBinding
    public void setData(@Nullable NodeRankItemBinder nodeRankItemBinder) {
        this.mData = nodeRankItemBinder;
    }
}
