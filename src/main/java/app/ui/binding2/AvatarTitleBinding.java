/*
 * Builds the views of a layout with an image, a container and a text view into the
 * CircleHeaderItemBinding fields. It finds them by id through VIEW_IDS and passes them to the base
 * constructor. Its dirty-flag methods let the framework ask whether a pass is pending and schedule
 * one. executeBindings here only clears the flags, so no view is changed after construction.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyverio.dfen.R;

import app.circle.adapter.CircleItem;

public final class AvatarTitleBinding extends CircleHeaderItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0, the container,
     * is absent here and is found through the layout's binding tag instead.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.avatarView, 1);
        VIEW_IDS.put(R.id.titleView, 2);
    }

    public long mDirtyFlags = -1L;

    public AvatarTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private AvatarTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (FrameLayout) bindings[0],
                (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding find this object from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This is set under the same lock the other methods use, so hasPendingBindings sees a
            // nonzero value until the first executeBindings.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        CircleItem item = (CircleItem) value;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
