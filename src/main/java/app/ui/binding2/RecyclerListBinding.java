/*
 * Builds the SearchListFragmentBinding for a list layout by mapping two views, a refresh wrapper
 * in slot 0 and a RecyclerView in slot 1, and passing them to the superclass. The constructor and
 * invalidateAll() each set mDirtyFlags to 0x1 and follow with requestRebind(). executeBindings()
 * drops it back to zero.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * List with a refresh wrapper and no expressions; executeBindings() only clears flags.
 */
public final class RecyclerListBinding extends SearchListFragmentBinding {

    /**
     * Only the RecyclerView is found by id, so slot 0 relies on a binding tag in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public long mDirtyFlags = -1L;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 for the refresh wrapper and slot 1 for the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (RecyclerView) views[1], (SmartRefreshLayout) views[0]);
        // The wrapper's binding tag is cleared once it is mapped, so app code can use the plain
        // tag.
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x1 marks pending work; executeBindings() checks no specific bit.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            {
                return this.mDirtyFlags != 0;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
