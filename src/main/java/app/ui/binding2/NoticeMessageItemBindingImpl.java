/*
 * Concrete NoticeMessageItemBinding for a FrameLayout-rooted layout with a titleView and a
 * dateView. Construction maps the tagged views into an array and hands the two TextViews to the
 * parent. It then clears the root's layout tag, registers itself on the root and requests a first
 * rebind. executeBindings() only clears the dirty flags, and setVariable() accepts
 * NoticeMessageItem values or null.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.follow.NoticeMessageItem;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class NoticeMessageItemBindingImpl extends NoticeMessageItemBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        final SparseIntArray idMap = new SparseIntArray();
        sViewsWithIds = idMap;
        idMap.put(R.id.titleView, 1);
        idMap.put(R.id.dateView, 2);
    }

    public NoticeMessageItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NoticeMessageItemBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // The parent takes dateView first, so the slots are swapped against the map: bindings[2]
        // is dateView and bindings[1] is titleView.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        ((FrameLayout) bindings[0]).setTag(null);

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
        NoticeMessageItem item = (NoticeMessageItem) variable;
        // True comes back for any variableId, so callers never see the variable as rejected.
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
