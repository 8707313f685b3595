/*
 * Binds the search empty-page layout to this binding without any data. The constructor gathers
 * three views with mapBindings, registers itself on the root and requests a first rebind.
 * executeBindings only clears the dirty flag that the constructor and invalidateAll set, so
 * hasPendingBindings turns false after that first pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.feed.EmptySearchItem;

import com.cyverio.dfen.R;

public final class EmptyStateBinding extends ViewSearchDataEmptyPageBinding {
    /**
     * Maps view ids to slots in the bindings array: netErrorIcon to 1 and empty to 2. Slot 0, the
     * root FrameLayout, is not listed here.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.netErrorIcon, 1);
        viewIdMap.put(R.id.empty, 2);
    }

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, one more than the largest slot index in viewIdMap; a higher index in the
        // map would not fit this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        TextView emptyView = (TextView) bindings[2];
        ImageView netErrorIcon = (ImageView) bindings[1];
        // -1 sets every bit; the synchronized block below replaces it with 2 before the rebind
        // request.
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // The flag is written under the same lock that hasPendingBindings and executeBindings
        // take, so each thread sees a consistent pending state.
        synchronized (this) {
            this.dirtyFlags = 2;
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id returns true. A non-null value of another type throws ClassCastException here,
        // and the item is not stored.
        EmptySearchItem item = (EmptySearchItem) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
