package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

import app.feed.EmptyCommentItem;

public final class NetErrorBinding extends CommentEmptyPageBinding {
    /**
     * Maps view ids to slots in the bindings array. The highest slot is 2, so the array is built
     * with length 3. Slot 0 is filled outside this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so A() reports pending work before the first pass.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.netErrorIcon, 1);
        viewIdMap.put(R.id.empty, 2);
    }

    @Override
    public final void C() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        G();
    }

    @Override
    public final boolean A() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean I(Object item) {
        // item must be an EmptyCommentItem or null, otherwise the cast throws ClassCastException.
        // Any accepted item returns true.
        EmptyCommentItem item2 = (EmptyCommentItem) item;
        return true;
    }

    public NetErrorBinding(androidx.databinding.b_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.F(bindingComponent, view, 3, null, viewIdMap));
    }

    private NetErrorBinding(androidx.databinding.b_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // Views in the layout that are not kept as fields
        TextView emptyView = (TextView) bindings[2];
        ImageView netErrorIcon = (ImageView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        G();
    }

    @Override
    public final void w() {
        synchronized (this) {
            // This layout has nothing to apply, so the pass only clears the flags.
            dirtyFlags = 0;
        }
    }
}
