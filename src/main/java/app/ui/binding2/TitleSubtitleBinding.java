/*
 * Connects a layout with a title and a subtitle text view to ItemSearchLocationBinding, passing
 * slot 2 before slot 1. The root FrameLayout in slot 0 comes from its binding tag and is only
 * untagged. A rebind is requested on construction and after invalidateAll, but executeBindings
 * only clears the dirty flags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyverio.dfen.R;

import comment.CommentItem;

public final class TitleSubtitleBinding extends ItemSearchLocationBinding {

    /**
     * titleView is slot 1 and subTitleView is slot 2, and the base constructor receives slot 2
     * first.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.titleView, 1);
        VIEW_IDS.put(R.id.subTitleView, 2);
    }

    public long mDirtyFlags = -1L;

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[2],
                (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report a pending pass until
            // executeBindings zeroes the flags.
            mDirtyFlags = 0x2L;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to apply, clearing the flags under the lock is the whole pass, and
            // hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        CommentItem item = (CommentItem) value;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
