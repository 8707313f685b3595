/*
 * Maps four id-bearing views, titleView, contentView, dateLabel and dateView, from a
 * ScrollView-rooted tree and hands them to ActPublishTaskBinding's constructor. It keeps the usual
 * dirty-flag handshake across the constructor, invalidateAll, hasPendingBindings and
 * executeBindings. Here, though, executeBindings only clears the flags and sets nothing on any
 * view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public final class NoteDetailBindingImpl extends ActPublishTaskBinding {

    /**
     * Slot numbers pick positions in the bindings array: slot 0 is the root, then titleView sits
     * at 1 and so on through dateView at 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.contentView, 2);
        sViewsWithIds.put(R.id.dateLabel, 3);
        sViewsWithIds.put(R.id.dateView, 4);
    }

    public long mDirtyFlags = -1L;

    public NoteDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass constructor.
    private NoteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order contentView, dateLabel, dateView, titleView, taken from slots
        // 2, 3, 4 and 1.
        super(bindingComponent, root, (EditText) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (EditText) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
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
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after each pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
