/*
 * Data binding for the circle header item, with no variables. The constructor finds the title and
 * recycler views. The dirty-flag methods only track whether a rebind is pending, and
 * executeBindings clears that flag without writing to any view.
 */
package app.ui.binding2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyverio.dfen.R;

/**
 * The binding DataBinderMapperImpl creates for ItemCircleHeaderBinding: each view found by its id; no expressions are bound.
 */
public class ItemCircleHeaderBindingImpl extends ItemCircleHeaderBinding {

    /**
     * Slots 1 and 2 hold the title and recycler views. The size 3 passed to mapBindings leaves
     * slot 0 for the view whose tag the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * All bits start set, so hasPendingBindings reports true even before invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    public ItemCircleHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemCircleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used here. Setting it marks a full rebind as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value without storing either, so setting a variable never schedules a
        // rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
