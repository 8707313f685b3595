/*
 * Concrete binding for dialog_option_task that has no variables or observables: it maps the
 * layout's views into the superclass fields and tracks a single dirty bit. The constructor sets
 * that bit and requests a rebind. executeBindings only clears the bit, so hasPendingBindings turns
 * false after one pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public final class DialogOptionTaskBindingImpl extends DialogOptionTaskBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the tag-mapped root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.editView, 1);
        sparseIntArray.put(R.id.deleteView, 2);
        sparseIntArray.put(R.id.cancelView, 3);
    }

    public DialogOptionTaskBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 plus the three ids at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed by binding tag or by VIEW_IDS
    private DialogOptionTaskBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3, 2 and 1 match the superclass parameter order of cancel, delete, edit.
        super(bindingComponent, view, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // -1 sets every bit until the constructor finishes.
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Reports every variable as handled, although none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
