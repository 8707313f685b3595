/*
 * Builds a NoticeMessageDetailBinding from a ScrollView root with three text views found by id.
 * Its dirty bit is 1. The constructor and invalidateAll() set that bit and request a rebind, and
 * executeBindings() clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyverio.dfen.R;

/**
 * All three text views come through viewIds. Nothing is set on them here, so executeBindings() only clears
 * flags.
 */
public final class NoticeMessageDetailBindingImpl extends NoticeMessageDetailBinding {

    /**
     * Slots 1 to 3 are found by id; slot 0 is the ScrollView root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1 until the constructor stores 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.titleView, 1);
        viewIds.put(R.id.contentView, 2);
        viewIds.put(R.id.dateView, 3);
    }

    public NoticeMessageDetailBindingImpl(DataBindingComponent component, View view) {
        // Asks for four slots: the root plus the three ids.
        this(component, view, mapBindings(component, view, 4, null, viewIds));
    }

    private NoticeMessageDetailBindingImpl(DataBindingComponent component, View view, Object[] boundViews) {

        // The parent's order is content, date, title, so slots 2, 3, 1 are passed.
        super(component, view, (TextView) boundViews[2], (TextView) boundViews[3], (TextView) boundViews[1]);

        ((ScrollView) boundViews[0]).setTag(null);

        // Lets DataBindingUtil.getBinding() return this binding from the root view.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        // Accepts every variableId and stores nothing, always returning true.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Sets the same bit as the constructor, so the scheduled pass sees pending work.
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            // Nothing to apply. Clearing makes hasPendingBindings() return false.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; nothing is observed.
        return false;
    }
}
