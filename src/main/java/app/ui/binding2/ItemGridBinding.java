/*
 * Connects a grid of twelve text views to ItemMineBinding, plus an outer frame and an inner
 * constraint layout that only this class keeps. mapBindings fills 14 slots: slots 0 and 1 hold the
 * two containers, found through binding tags, and slots 2 to 13 hold itemView1 to itemView12 from
 * VIEW_IDS. The constructor clears the container tags, records the binding on the root and
 * requests a rebind. executeBindings then styles both containers with
 * AppUtils.applyCornerBackground once per invalidation; nothing else happens, because there are no
 * variables or observed fields.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyverio.dfen.R;

import app.util3.AppUtils;

public final class ItemGridBinding extends ItemMineBinding {

    /**
     * Each slot number is one more than the item number. Adding a thirteenth item would need a new
     * id at slot 14 and a count of 15 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.itemView1, 2);
        VIEW_IDS.put(R.id.itemView2, 3);
        VIEW_IDS.put(R.id.itemView3, 4);
        VIEW_IDS.put(R.id.itemView4, 5);
        VIEW_IDS.put(R.id.itemView5, 6);
        VIEW_IDS.put(R.id.itemView6, 7);
        VIEW_IDS.put(R.id.itemView7, 8);
        VIEW_IDS.put(R.id.itemView8, 9);
        VIEW_IDS.put(R.id.itemView9, 10);
        VIEW_IDS.put(R.id.itemView10, 11);
        VIEW_IDS.put(R.id.itemView11, 12);
        VIEW_IDS.put(R.id.itemView12, 13);
    }

    public long mDirtyFlags = -1L;
    public final FrameLayout frameContainer;
    public final ConstraintLayout itemLayout;

    public ItemGridBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 14 must exceed the highest slot in VIEW_IDS, 13, or that slot would fall
        // outside the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private ItemGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // textViewN is itemViewN (slot N + 1). All are TextViews, so a misordered slot compiles and
        // casts without error.
        super(bindingComponent, root,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13]);
        this.frameContainer = (FrameLayout) bindings[0];
        frameContainer.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[1];
        itemLayout.setTag(null);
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
            // Zeroed inside the lock, so a concurrent invalidateAll sets 0x1 again and triggers
            // another pass instead of being erased.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // The frame gets one color followed by two nulls, while the inner layout gets two
            // colors. getColorFromResource resolves each color against that view's own context.
            AppUtils.applyCornerBackground(this.frameContainer, getColorFromResource(frameContainer, R.color.color_44ffffff), null, null, 0, 20, 0, null);
            AppUtils.applyCornerBackground(this.itemLayout, getColorFromResource(itemLayout, R.color.color_f0fdfdfd), getColorFromResource(itemLayout, R.color.color_f0f5f9ff), null, 0, 10, 0, null);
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
