/*
 * Concrete binding over ActDfStoreBinding for a layout with a store button and three views found
 * by id. Construction maps the inflated views into slots, stores this binding on the root and
 * schedules a first rebind. executeBindings then paints the store button's background once per
 * dirty pass. The dirtyFlags field, guarded by the binding's own monitor, links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.ui.binding2;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;


import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the rate screen. The single dirty bit 1 decides when the store button's corner background
 * is applied.
 */
public final class ActRateBinding extends ActDfStoreBinding {

    /**
     * Maps layout view ids to their slots in the array built by mapBindings. It is filled once in
     * the static block.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public ActRateBinding(DataBindingComponent bindingComponent, View view) {
        // There are 5 slots. Slots 2 to 4 come from viewIds, and slots 0 and 1 are the root and
        // the store button (storeName).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private ActRateBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[1], (EditText) views[2], (TextView) views[3], (TextView) views[4]);
        // The -1 is overwritten with 1 inside the lock below before any rebind is requested.
        this.dirtyFlags = -1;
        this.storeName.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from that
        // view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings, which sees bit 1 and applies the background.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts. After executeBindings clears the flags, this returns false until
            // invalidateAll runs again.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and clearing under one lock means an invalidateAll that arrives during the pass
        // sets the bit again and gets its own pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 1, so 1 & 1 is non-zero and the store button
        // is painted; a later pass with flags 0 does nothing.
        if ((j & 1) != 0) {
            AppUtils.applyCornerBackground(this.storeName, getColorFromResource(this.storeName, R.color.color_1ce6a8), null, null, 0, 8, 0, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    static {
        viewIds.put(R.id.inputView, 2);
        viewIds.put(R.id.rateView, 3);
        viewIds.put(R.id.resultView, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
