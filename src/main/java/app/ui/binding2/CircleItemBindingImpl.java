/*
 * Builds a CircleItemBinding from a root view by collecting six slots with mapBindings() and
 * handing four of them to the parent's fields. The constructor marks the binding dirty and
 * requests a rebind. executeBindings() then only clears dirtyFlags. As a result,
 * hasPendingBindings() is true only between a constructor or invalidateAll() call and the next
 * pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.circle.adapter.CircleDetailItem;
import com.cyverio.dfen.R;

/**
 * All five child views come through viewIds. Nothing is set on them here, so executeBindings() only clears
 * flags.
 */
public final class CircleItemBindingImpl extends CircleItemBinding {

    /**
     * Slots 1 to 5 are all found by id; only slot 0, the root FrameLayout, is missing from this
     * map.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1 so every bit is set until the constructor stores 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.avatarCard, 1);
        viewIds.put(R.id.avatarView, 2);
        viewIds.put(R.id.titleView, 3);
        viewIds.put(R.id.subTitleView, 4);
        viewIds.put(R.id.infoView, 5);
    }

    public CircleItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 6, null, viewIds));
    }

    private CircleItemBindingImpl(DataBindingComponent component, View view, Object[] boundViews) {

        // The parent's order is avatar, info, subtitle, title, so the slots run 2, 5, 4, 3 rather
        // than in id order.
        super(component, view,
                (ImageView) boundViews[2], (TextView) boundViews[5],
                (TextView) boundViews[4], (TextView) boundViews[3]);

        // Slot 1 must be a CardView or this cast throws ClassCastException; the reference is not
        // stored.
        CardView avatarCard = (CardView) boundViews[1];

        ((FrameLayout) boundViews[0]).setTag(null);

        // Lets DataBindingUtil.getBinding() find this binding from the root view.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Any non-zero value makes hasPendingBindings() true until executeBindings() runs.
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {

        // Returns true for every variableId. A non-null data that is not a CircleDetailItem fails
        // this cast.
        CircleDetailItem circleDetailItem = (CircleDetailItem) data;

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
            dirtyFlags = 2;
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
        // Nothing is observed, so every change report returns false.
        return false;
    }
}
