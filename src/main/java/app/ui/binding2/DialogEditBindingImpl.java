/*
 * Supplies the dialog_edit views to DialogEditBinding and gives the cancel, confirm and edit views
 * rounded backgrounds in three resource colors. The constructor maps the view tree, clears the
 * tags used to find views, registers itself on the root, sets the dirty bit and requests a rebind.
 * executeBindings consumes that bit under the lock and paints all three views. invalidateAll sets
 * the bit again, so calling it repaints them on the next rebind.
 */
package app.ui.binding2;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.cyverio.dfen.R;

public final class DialogEditBindingImpl extends DialogEditBinding {

    /**
     * Only titleView is found by id, at slot 4; slots 1 to 3 are views that mapBindings locates
     * through their layout binding tags, and slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 4);
    }

    public long mDirtyFlags = -1L;

    public DialogEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass constructor.
    private DialogEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (EditText) bindings[1], (TextView) bindings[3],
                (TextView) bindings[4]);
        // Clears the binding tags that mapBindings used, so these views are not matched again
        // later.
        this.cancelView.setTag(null);
        this.confirmView.setTag(null);
        this.editView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // Each color is resolved through the view's own context; the numeric arguments
                    // go to AppUtils unchanged, with the edit view receiving 8 where the two
                    // buttons receive 4.
                    AppUtils.applyCornerBackground(this.cancelView, ViewDataBinding.getColorFromResource(this.cancelView, R.color.color_f7f8fa), null, null, 0, 4, 0, null);
                    AppUtils.applyCornerBackground(this.confirmView, ViewDataBinding.getColorFromResource(this.confirmView, R.color.color_1ce78a), null, null, 0, 4, 0, null);
                    AppUtils.applyCornerBackground(this.editView, ViewDataBinding.getColorFromResource(this.editView, R.color.color_f7f7f7), null, null, 0, 8, 0, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
