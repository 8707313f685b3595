/*
 * Binds the points store header layout: seven text views go to ItemPointsStoreHeaderBinding, and
 * the points view gets a colored corner background. The constructor sets bit 2 and requests a
 * rebind. executeBindings uses the same lock as hasPendingBindings and invalidateAll. It clears
 * the flags and paints the background only when bit 2 was set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.points.store.PointsStoreHeader;
import app.util3.AppUtils;

import com.cyverio.dfen.R;

public final class InfoItemBinding extends ItemPointsStoreHeaderBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 2 to 7 are found by id. Slot 1, passed first to the superclass, and the root in
        // slot 0 are not listed.
        sparseIntArray.put(R.id.labelView1, 2);
        viewIdMap.put(R.id.itemView1, 3);
        viewIdMap.put(R.id.labelView2, 4);
        viewIdMap.put(R.id.labelView3, 5);
        viewIdMap.put(R.id.itemView2, 6);
        viewIdMap.put(R.id.itemView3, 7);
    }

    public InfoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private InfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three item views (slots 3, 6 and 7) are passed before the three labels (slots 2, 4
        // and 5). This order must match the superclass parameters, which all share the TextView
        // type.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        // pointsView is one of the superclass fields filled above. Its lookup tag and the root's
        // are cleared here.
        this.pointsView.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags2 & 2) != 0) {
            TextView pointsView = this.pointsView;
            // The background is rebuilt only under bit 2. setVariable alone never repaints it;
            // invalidateAll does.
            AppUtils.applyCornerBackground(pointsView, ViewDataBinding.getColorFromResource(pointsView, R.color.color_ff8900), null, null, 0, 12, 0, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A non-null value of another type fails this cast with ClassCastException. The header is
        // not stored, and no rebind is requested.
        PointsStoreHeader header = (PointsStoreHeader) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
