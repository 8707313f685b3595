/*
 * Concrete binding under CommentEmptyPageBinding for a frame that holds an error icon and an
 * empty-state text. The constructor maps three slots but keeps no view, since the base takes none.
 * It then tags the root, sets dirtyFlags to 2 and schedules a pass, and executeBindings() only
 * clears the flags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

import app.feed.EmptyCommentItem;
import androidx.databinding.DataBindingComponent;

public final class NetErrorBinding extends CommentEmptyPageBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work before the first pass.
     */
    public long dirtyFlags = -1;

    static {
        // Two ids take slots 1 and 2 of the three-slot array; slot 0 is the FrameLayout whose tag
        // is cleared in the constructor.
        viewIdMap.put(R.id.netErrorIcon, 1);
        viewIdMap.put(R.id.empty, 2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        // Throws ClassCastException for a non-null value that is not an EmptyCommentItem;
        // otherwise the item is ignored and true is returned.
        EmptyCommentItem item2 = (EmptyCommentItem) item;
        return true;
    }

    public NetErrorBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private NetErrorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // Views in the layout that are not kept as fields
        TextView emptyView = (TextView) bindings[2];
        ImageView netErrorIcon = (ImageView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets data binding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings() true until executeBindings() runs.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // With no bound expressions, the pass only marks the binding clean.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
