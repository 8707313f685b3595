/*
 * Concrete EnergyDetailsBinding2 for a FrameLayout-rooted layout with a dateView and a
 * detailsView. The constructor maps the tagged views, registers itself on the root and schedules a
 * rebind. executeBindings() then clears the flags without changing any view, and setVariable()
 * accepts only EnergyDetailItem values or null.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.follow.EnergyDetailItem;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class DateDetailsBindingImpl extends EnergyDetailsBinding2 {
    /**
     * Maps view IDs to slots in the array that mapBindings() fills. Slot 0 is the root, so
     * dateView lands in slot 1 and detailsView in slot 2.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        final SparseIntArray idMap = new SparseIntArray();
        sViewsWithIds = idMap;
        idMap.put(R.id.dateView, 1);
        idMap.put(R.id.detailsView, 2);
    }

    public DateDetailsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The count 3 sizes the array to slots 0 to 2, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DateDetailsBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        ((FrameLayout) bindings[0]).setTag(null);

        // Storing this under R.id.dataBinding lets the data-binding library find this binding
        // again from the root view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only checks that the variable has the expected type.
        EnergyDetailItem item = (EnergyDetailItem) variable;
        // True is returned whatever variableId is passed, and a null variable passes the cast.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are cleared under the lock, so hasPendingBindings() reports false until invalidateAll() sets them
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
