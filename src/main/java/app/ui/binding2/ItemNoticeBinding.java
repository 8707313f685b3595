/*
 * Concrete binding over ItemNoticeBaseBinding for a row with an avatar, several text views and a
 * report area. The constructor maps eleven slots, hands them to the base class, clears the tags on
 * the tagged views, stores itself on the root and requests a rebind. dirtyFlags, locked on the
 * binding, carries bit 2 to executeBindings, which then draws two backgrounds.
 */
package app.ui.binding2;


import com.cyverio.dfen.databinding.ViewUserAvatarBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feed.ReportItem;
import app.util3.AppUtils;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class ItemNoticeBinding extends ItemNoticeBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public ItemNoticeBinding(DataBindingComponent bindingComponent, View view) {
        // Slots 4 to 10 come from viewIds; slots 0 to 3 are the tagged views whose tags are
        // cleared below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIds));
    }

    private ItemNoticeBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The avatar slot holds the included layout's root. It is wrapped in its own binding, or
        // passed as null when that slot is empty.
        super(bindingComponent, view, (TextView) views[2], views[4] != null ? ViewUserAvatarBinding.bind((View) views[4]) : null, (TextView) views[7], (LinearLayout) views[0], (TextView) views[8], (TextView) views[3], (TextView) views[9], (TextView) views[6], (TextView) views[10], (TextView) views[5]);
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        this.reasonContainer.setTag(null);
        ((FrameLayout) views[1]).setTag(null);
        this.reportContent.setTag(null);
        // Stores the binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is the only bit executeBindings tests, so the first pass draws the
            // backgrounds.
            this.dirtyFlags = 2L;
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Taking and clearing the flags together keeps an invalidateAll made during the pass from
        // being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: flags 2 give 2 & 2 = 2, so both backgrounds are drawn; with flags 0 the pass
        // does nothing.
        if ((j & 2) != 0) {
            // The resolved color goes into a different argument for titleView than for
            // reportContent below.
            AppUtils.applyCornerBackground(this.titleView, null, null, getColorFromResource(this.titleView, R.color.color_1ce78a), 1, 14, 0, null);
            AppUtils.applyCornerBackground(this.reportContent, getColorFromResource(this.reportContent, R.color.color_f7f8fa), null, null, 0, 0, 0, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the variable's type is checked; nothing is bound from it.
        ReportItem item = (ReportItem) variable;
        return true;
    }

    static {
        viewIds.put(R.id.avatarLayout, 4);
        viewIds.put(R.id.titleView, 5);
        viewIds.put(R.id.subTitleView, 6);
        viewIds.put(R.id.contentView, 7);
        viewIds.put(R.id.memberView, 8);
        viewIds.put(R.id.stateView, 9);
        viewIds.put(R.id.timeView, 10);
    }
}
