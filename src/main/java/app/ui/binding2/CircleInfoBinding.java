/*
 * Concrete data-binding implementation of CircleDetailHeaderItemBinding: it maps the inflated view
 * tree into a 22-slot array, hands the typed views to the superclass and keeps the two layout
 * containers itself. Construction sets dirtyFlags and calls requestRebind. executeBindings then
 * consumes the flags and applies corner backgrounds to five views through
 * AppUtils.applyCornerBackground. invalidateAll re-arms that pass. dirtyFlags is the only shared
 * mutable state and is read and written under the instance lock. Setting the variable or a field
 * change triggers nothing, so the views stay as styled until the next invalidateAll.
 */
package app.ui.binding2;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.circle.adapter.CircleHeaderItem;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class CircleInfoBinding extends CircleDetailHeaderItemBinding {

    /**
     * Maps a view id to its slot in the array returned by mapBindings. Slots 0 to 5 are not listed
     * because mapBindings fills them from the views' binding tags.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    /**
     * Bit set of pending work. Any nonzero value counts as pending, but only the 2 bit triggers
     * styling.
     */
    public long dirtyFlags;
    /**
     * Taken from slot 1 of the bindings array and styled in executeBindings.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout statsLayout;

    static {
        viewIndexById.put(R.id.avatarBg, 6);
        viewIndexById.put(R.id.avatarCard, 7);
        viewIndexById.put(R.id.avatarView, 8);
        viewIndexById.put(R.id.titleView, 9);
        viewIndexById.put(R.id.descView, 10);
        viewIndexById.put(R.id.cityView, 11);
        viewIndexById.put(R.id.memberView, 12);
        viewIndexById.put(R.id.avatarCard1, 13);
        viewIndexById.put(R.id.avatarView1, 14);
        viewIndexById.put(R.id.avatarCard2, 15);
        viewIndexById.put(R.id.avatarView2, 16);
        viewIndexById.put(R.id.avatarCard3, 17);
        viewIndexById.put(R.id.avatarView3, 18);
        viewIndexById.put(R.id.avatarMoreView, 19);
        viewIndexById.put(R.id.noticeLabel, 20);
        viewIndexById.put(R.id.noticeView, 21);
    }

    public CircleInfoBinding(DataBindingComponent component, View view) {
        // 22 is the slot count: the six tag-mapped slots 0 to 5 plus the sixteen id-mapped slots 6
        // to 21 from viewIndexById. null means the layout has no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 22, null, viewIndexById));
    }

    private CircleInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[2], (ImageView) bindings[6], (CardView) bindings[13], (CardView) bindings[15], (CardView) bindings[17], (TextView) bindings[19], (ImageView) bindings[8], (ImageView) bindings[14], (ImageView) bindings[16], (ImageView) bindings[18], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[12], (ConstraintLayout) bindings[4], (TextView) bindings[21], (TextView) bindings[9]);
        // Views the base class does not keep are still type-checked.
        CardView avatarCard = (CardView) bindings[7];
        TextView noticeLabel = (TextView) bindings[20];
        // All bits are set while construction runs, so hasPendingBindings() reports pending work; narrowed below to
        // bit 2, the only bit executeBindings() acts on.
        this.dirtyFlags = -1;
        // These views were found through their binding tags; clearing each tag once mapping is
        // done frees it for other use.
        this.addView.setTag((Object) null);
        this.descView.setTag((Object) null);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.headerLayout = (ConstraintLayout) bindings[1];
        this.headerLayout.setTag((Object) null);
        this.statsLayout = (ConstraintLayout) bindings[3];
        this.statsLayout.setTag((Object) null);
        this.managerView.setTag((Object) null);
        // Stored on the root under R.id.dataBinding so the data-binding library can find this
        // instance from the view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Schedules executeBindings instead of running it here, so the backgrounds are applied on
        // a later pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only the flag word is checked, because with no variables or observed fields nothing
            // else can be pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Re-arms the one-time styling pass in executeBindings().
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // A non-null value that is not a CircleHeaderItem throws ClassCastException. Otherwise
        // nothing is stored or rebound, and true is returned for every variableId.
        CircleHeaderItem item = (CircleHeaderItem) value;
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Read and cleared under the lock, so a concurrent invalidateAll() is either consumed by this pass
            // or left for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Backgrounds are applied only after construction or invalidateAll(), not on every pass.
        if ((flags & 2) != 0) {
            // Colours are resolved against each view's own context, so that view's theme and
            // configuration apply.
            AppUtils.applyCornerBackground(this.addView, ViewDataBinding.getColorFromResource(this.addView, R.color.color_1affffff), null, ViewDataBinding.getColorFromResource(this.addView, R.color.white), 1, 12, 0, null);
            AppUtils.applyCornerBackground(this.descView, ViewDataBinding.getColorFromResource(this.descView, R.color.color_b0d6ff), null, null, 0, 14, 0, null);
            AppUtils.applyCornerBackground(this.headerLayout, ViewDataBinding.getColorFromResource(this.headerLayout, R.color.color_0c8eb4), ViewDataBinding.getColorFromResource(this.headerLayout, R.color.color_0a5e74), null, 0, 0, 0, null);
            AppUtils.applyCornerBackground(this.statsLayout, ViewDataBinding.getColorFromResource(this.statsLayout, R.color.white), ViewDataBinding.getColorFromResource(this.statsLayout, R.color.colorWindowBackground), null, 0, 16, 3, null);
            AppUtils.applyCornerBackground(this.managerView, ViewDataBinding.getColorFromResource(this.managerView, R.color.color_dcf2ff), ViewDataBinding.getColorFromResource(this.managerView, R.color.white), null, 0, 14, 0, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }
}
