/*
 * Connects a layout of one EditText and four TextViews to the fields of ActDfenStoreBinding,
 * matching them by slot. The root LinearLayout and the view in slot 1 are not in VIEW_IDS and come
 * from binding tags; the other four come from VIEW_IDS. Construction requests a rebind. Each pass
 * started by the constructor or invalidateAll applies one color resource to firstTextView's
 * background through AppUtils. Text typed into the EditText is not read anywhere in this class.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyverio.dfen.R;

import app.util3.AppUtils;

public final class LoanCalcBinding extends ActDfenStoreBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slot 1 is left out of this map, so mapBindings fills it from the view's binding tag; the
        // six slots run from 0 to 5.
        VIEW_IDS.put(R.id.inputView, 2);
        VIEW_IDS.put(R.id.daysView, 3);
        VIEW_IDS.put(R.id.rateView, 4);
        VIEW_IDS.put(R.id.resultView, 5);
    }

    public long mDirtyFlags = -1L;

    public LoanCalcBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private LoanCalcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order (1, 3, 2, 4, 5), so the base constructor's
        // parameter order, not the slot order, decides which field each view lands in.
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[3],
                (EditText) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        // Clearing the tags on firstTextView and on the root LinearLayout drops the binding
        // markers left in the layout.
        this.firstTextView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // This runs only after the constructor or invalidateAll has set 0x1. setVariable stores
        // nothing, so no other change reaches this point.
        if ((dirtyFlags & 0x1L) != 0) {
            AppUtils.applyCornerBackground(this.firstTextView, getColorFromResource(this.firstTextView, R.color.color_1ce6a8), null, null, 0, 8, 0, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
