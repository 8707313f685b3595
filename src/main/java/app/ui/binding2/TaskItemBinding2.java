/*
 * Connects a layout to ActTaskDetailBinding using five text views found by id and a nested
 * ViewUserAvatarBinding built from the view in slot 2. The root ScrollView and a FrameLayout in
 * slot 1 come from binding tags and are only untagged. executeBindings just clears the dirty
 * flags, so after construction no view is changed by this class.
 */
package app.ui.binding2;


import com.cyverio.dfen.databinding.ViewUserAvatarBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyverio.dfen.R;

public final class TaskItemBinding2 extends ActTaskDetailBinding {

    /**
     * Slots 2 to 7 come from these ids. Slot 2 is wrapped by ViewUserAvatarBinding.bind rather
     * than passed as a plain view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.avatarLayout, 2);
        VIEW_IDS.put(R.id.taskTitle, 3);
        VIEW_IDS.put(R.id.titleView, 4);
        VIEW_IDS.put(R.id.subTitleView, 5);
        VIEW_IDS.put(R.id.contentView, 6);
        VIEW_IDS.put(R.id.endTimeView, 7);
    }

    public long mDirtyFlags = -1L;

    public TaskItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the tagged ScrollView (slot 0) and FrameLayout (slot 1) plus the six
        // ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    /**
     * The text views reach the base in the order contentView, endTimeView, subTitleView,
     * taskTitle, titleView. That order is the base's parameter order, not the slot order.
     */
    private TaskItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The avatar layout at index 2 gets its own binding when present.
        super(bindingComponent, root,
                bindings[2] != null ? ViewUserAvatarBinding.bind((View) bindings[2]) : null,
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[4]);
        ((ScrollView) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so there is nothing to apply; clearing the flags under the lock
        // is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
