/*
 * Concrete binding under UpgradeDialogBinding for a layout with a title, a scrollable content
 * area, a progress bar and a bottom bar. The constructor maps 11 slots and passes ten views up. It
 * then clears the tags of three of those views and of slot 0, tags the root with itself, and sets
 * bit 0x1 before calling requestRebind(). executeBindings() reads and clears dirtyFlags under the
 * lock, and when 0x1 was set it gives three text views rounded backgrounds from resource colors.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

import app.util3.AppUtils;
import androidx.databinding.DataBindingComponent;

public final class ProgressContentBinding extends UpgradeDialogBinding {
    /**
     * Maps seven ids to slots 4 to 10 of the 11-slot array; slots 0 to 3 are not listed here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.contentLayout, 5);
        viewIdMap.put(R.id.content, 6);
        viewIdMap.put(R.id.progressLayout, 7);
        viewIdMap.put(R.id.progressBar, 8);
        viewIdMap.put(R.id.progress, 9);
        viewIdMap.put(R.id.bottomLayout, 10);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the bit executeBindings() tests; without it the backgrounds would not be
            // reapplied.
            dirtyFlags = 1;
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
        // Accepts any variable id and stores nothing, since no pass reads a variable.
        return true;
    }

    public ProgressContentBinding(DataBindingComponent bindingComponent, View view) {
        // 11 covers slots 0 to 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdMap));
    }

    private ProgressContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The types follow the base constructor's order. Slot 10 is the bottomLayout
        // ConstraintLayout, 5 the NestedScrollView, 8 the ProgressBar and 7 the progressLayout
        // FrameLayout; slots 2, 6, 1, 9, 3 and 4 are text views.
        super(bindingComponent, view, (ConstraintLayout) bindings[10], (TextView) bindings[2], (TextView) bindings[6],
                (NestedScrollView) bindings[5], (TextView) bindings[1], (TextView) bindings[9],
                (ProgressBar) bindings[8], (FrameLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[4]);
        // titleView, confirmView and contentView come from the slots passed above and are used
        // here without checks, so the layout must contain them.
        this.titleView.setTag(null);
        this.confirmView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.contentView.setTag(null);
        // Lets data binding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long bindingDirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a concurrent invalidateAll() lands either
            // before the read or after the clear, so this pass or a later one sees it.
            bindingDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0x1 is set by invalidateAll(), by the constructor and by the initial -1, so every full rebind
        // reapplies all three backgrounds. confirmView and contentView share color_1ce78a.
        if ((bindingDirtyFlags & 0x1) != 0) {
            AppUtils.applyCornerBackground(this.titleView, ViewDataBinding.getColorFromResource(this.titleView, R
                    .color
                    .color_f7f8fa), null, null, 0, 4, 0, null);
            AppUtils.applyCornerBackground(this.confirmView, ViewDataBinding.getColorFromResource(this.confirmView, R
                    .color
                    .color_1ce78a), null, null, 0, 4, 0, null);
            AppUtils.applyCornerBackground(this.contentView, ViewDataBinding.getColorFromResource(this.contentView, R.color
                    .color_1ce78a), null, null, 0, 4, 0, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
