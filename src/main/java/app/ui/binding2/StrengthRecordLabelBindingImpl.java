package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.feed.StrengthLabelItem;

import com.cyverio.dfen.R;

/**
 * Concrete StrengthRecordLabelBinding.
 */
public final class StrengthRecordLabelBindingImpl extends StrengthRecordLabelBinding {
    public long mDirtyFlags;

    public StrengthRecordLabelBindingImpl(final androidx.databinding.b_2 bindingComponent, final View root) {
        // One slot and no id map, so slot 0 is the only entry read.
        this(bindingComponent, root, F(bindingComponent, root, 1, null, null));
    }

    private StrengthRecordLabelBindingImpl(final androidx.databinding.b_2 bindingComponent, final View root, Object[] bindings) {
        // bindings[0] must be a TextView, or the cast throws.
        super(bindingComponent, root, (TextView) bindings[0]);
        mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        label.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // All bits are set first, then narrowed to 2 under the lock before G().
            mDirtyFlags = 2;
        }
        G();
    }

    @Override
    public final boolean A() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void C() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        G();
    }

    @Override
    public final boolean I(Object variable) {
        // Only checks that the variable has the expected type.
        StrengthLabelItem item = (StrengthLabelItem) variable;
        // A null variable passes the cast. Another non-null type throws ClassCastException.
        return true;
    }

    @Override
    public final void w() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
