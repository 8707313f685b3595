/*
 * Makes the working binding for act_read_value. The public constructor maps the view tree into a
 * three-slot array. The private constructor keeps the root ScrollView and contentLayout from that
 * array, clears their tags, registers this object on the root and schedules a first pass. A pass
 * that finds bit 1 set gives contentLayout a shape background in the white colour resource through
 * ShapeExt.setShapeBackground. The constructor and invalidateAll set that bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class ActReadValuePagerBinding extends ActReadValueBinding {

    public long dirtyFlags = -1L;
    public final LinearLayout contentLayout;

    public ActReadValuePagerBinding(DataBindingComponent root, View view) {
        // Slots 0 and 1 are filled from layout tags and slot 2 by viewIds, so 3 is the smallest
        // size that fits every index.
        this(root, view, ViewDataBinding.mapBindings(root, view, 3, null, viewIds));
    }

    private ActReadValuePagerBinding(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view);
        ((ScrollView) bindings[0]).setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        // mapBindings relies on layout tags to place views in slots; once a view has been placed,
        // its tag is cleared.
        contentLayout.setTag(null);
        // Lets the data-binding library return this object when asked for the binding of the root
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules a later pass in which executeBindings applies the background set up by bit 1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        // The copy and clear happen under the lock and the painting outside it, so a invalidateAll() call made
        // meanwhile is kept for the next pass.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirtyFlagsLocal & 1L) != 0L) {
            LinearLayout layout = this.contentLayout;
            shape.ShapeExt.setShapeBackground(layout, ViewDataBinding.getColorFromResource(layout, R.color.white), null, null, 0, 20, 3, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object o) {
        return true;
    }

    /**
     * Maps viewPager to slot 2; the root and contentLayout come from tags, not from this table.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.viewPager, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
