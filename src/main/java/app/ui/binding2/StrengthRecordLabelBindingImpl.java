/*
 * Concrete StrengthRecordLabelBinding whose root view is itself the label TextView. Construction
 * maps one slot, clears its tag, registers this binding on the root and requests a rebind.
 * executeBindings() only clears the dirty flags, and setVariable() accepts StrengthLabelItem
 * values or null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.feed.StrengthLabelItem;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class StrengthRecordLabelBindingImpl extends StrengthRecordLabelBinding {
    public long mDirtyFlags;

    public StrengthRecordLabelBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // With no ID map, mapBindings() fills only slot 0, the root. That is why one slot suffices
        // and the label is bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private StrengthRecordLabelBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]);
        mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        // label is the parent's field assigned by super(), so it is the same view as root.
        label.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // All bits are set first, then narrowed to 2 under the lock before requestRebind().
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
        StrengthLabelItem item = (StrengthLabelItem) variable;
        // Returns true for any variableId, and a null variable passes the cast.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
