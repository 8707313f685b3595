/*
 * Attaches a 28-slot layout to DialogSecurityPasswordBinding. VIEW_IDS supplies slots 2 to 27, and
 * the root frame (slot 0) and a LinearLayout (slot 1) come from binding tags. The constructor
 * hands 26 views to the base class: six passwordView texts, five divide views, twelve item views
 * (eleven TextViews and one ImageView), a back view, forgetView and the slot 1 layout. It then
 * clears tags, records itself on the root and asks for a rebind. executeBindings only gives
 * contentLayout a background from one color resource, after construction and after each
 * invalidateAll.
 */
package app.ui.binding2;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyverio.dfen.R;


public final class PayPasswordBinding extends DialogSecurityPasswordBinding {

    /**
     * item0 sits at slot 26, after item10, so slot numbers follow the order of this list rather
     * than the digits in the names; item12 likewise sits at 27.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.titleLabel, 2);
        VIEW_IDS.put(R.id.backView, 3);
        VIEW_IDS.put(R.id.passwordView1, 4);
        VIEW_IDS.put(R.id.passwordView2, 5);
        VIEW_IDS.put(R.id.passwordView3, 6);
        VIEW_IDS.put(R.id.passwordView4, 7);
        VIEW_IDS.put(R.id.passwordView5, 8);
        VIEW_IDS.put(R.id.passwordView6, 9);
        VIEW_IDS.put(R.id.divide1, 10);
        VIEW_IDS.put(R.id.divide2, 11);
        VIEW_IDS.put(R.id.divide3, 12);
        VIEW_IDS.put(R.id.divide4, 13);
        VIEW_IDS.put(R.id.divide5, 14);
        VIEW_IDS.put(R.id.forgetView, 15);
        VIEW_IDS.put(R.id.item1, 16);
        VIEW_IDS.put(R.id.item2, 17);
        VIEW_IDS.put(R.id.item3, 18);
        VIEW_IDS.put(R.id.item4, 19);
        VIEW_IDS.put(R.id.item5, 20);
        VIEW_IDS.put(R.id.item6, 21);
        VIEW_IDS.put(R.id.item7, 22);
        VIEW_IDS.put(R.id.item8, 23);
        VIEW_IDS.put(R.id.item9, 24);
        VIEW_IDS.put(R.id.item10, 25);
        VIEW_IDS.put(R.id.item0, 26);
        VIEW_IDS.put(R.id.item12, 27);
    }

    public long mDirtyFlags = -1L;

    public PayPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is one more than the highest slot, 27, which item12 holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, VIEW_IDS));
    }

    private PayPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered for the base constructor, not by slot. The order is: backView, the
        // five dividers, forgetView, item0, item1, item10, item12, item2 to item9, the slot 1
        // LinearLayout, then the six password views.
        super(bindingComponent, root,
                (TextView) bindings[3],
                (View) bindings[10],
                (View) bindings[11],
                (View) bindings[12],
                (View) bindings[13],
                (View) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[26],
                (TextView) bindings[16],
                (TextView) bindings[25],
                (ImageView) bindings[27],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (LinearLayout) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9]);
        // The title label (slot 2) is not kept by the base class.
        TextView titleLabel = (TextView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        // Clearing the tags of the root frame and contentLayout removes the binding markers left
        // on these views.
        contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Unlike the other bindings here, the first two color arguments are null and the color
            // is given in the third position, with 1 and 8 passed after it.
            AppUtils.applyCornerBackground(this.contentLayout, null, null, getColorFromResource(contentLayout, R.color.color_d8d8d8), 1, 8, 0, null);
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
