/*
 * Binds frag_rank_list_node by view lookup only: the constructor maps nine slots (root at 0, eight
 * id views at 1 to 8), hands the eight to the parent, then sets one dirty bit that executeBindings
 * clears under the object's lock.
 */
package com.cyverio.dfen.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyverio.dfen.R;

/**
 * The binding DataBinderMapperImpl creates for FragRankListNodeBinding: each view found by its id; no expressions are bound.
 */
public class FragRankListNodeBindingImpl extends FragRankListNodeBinding {

    /**
     * Each slot number fixes where its view lands in the bindings array, so it must match the
     * index it is cast from in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.energyLayout, 1);
        sViewsWithIds.put(R.id.locationTabLabel, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.todayLabel, 5);
        sViewsWithIds.put(R.id.todayTotalLabel, 6);
        sViewsWithIds.put(R.id.todayTotalView, 7);
        sViewsWithIds.put(R.id.todayView, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragRankListNodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the root slot plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    /**
     * Each cast must match that view's type in the layout; a mismatch throws ClassCastException
     * while the binding is built.
     */
    private FragRankListNodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        // The root in slot 0 has no field of its own here; its tag is cleared above so setRootTag
        // can record this binding on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings resets the flag to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked and no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
