/*
 * Binds a LinearLayout root holding a text view and a RecyclerView, built on
 * CircleListBaseBinding. The constructor maps three slots, stores the binding on the root and
 * requests a rebind. The constructor and invalidateAll set dirtyFlags to bit 2, and
 * executeBindings only clears it, because no view values are written.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.circle.adapter.CircleHeaderItem2;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class CircleListBinding extends CircleListBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public CircleListBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: slot 0 is the root, and slots 1 and 2 come from viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private CircleListBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[1], (RecyclerView) views[2]);
        this.dirtyFlags = -1;
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks a pending pass, so hasPendingBindings reports true until executeBindings
            // runs.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; nothing reads them first.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the variable's type is checked; nothing is bound from it.
        CircleHeaderItem2 item = (CircleHeaderItem2) variable;
        return true;
    }

    static {
        viewIds.put(R.id.mineCircleAction, 1);
        viewIds.put(R.id.recyclerView, 2);
    }
}
