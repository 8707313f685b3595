/*
 * Binds the home header layout to a HomeHeaderBinding and paints gradient backgrounds on three of
 * its text views. The binding collects six views with mapBindings() and passes five of them to the
 * parent's fields. The constructor marks bit 2 dirty and calls requestRebind(), so the first
 * executeBindings() pass applies the backgrounds. Later passes apply them again only after
 * invalidateAll() sets the bit. After its initializer, dirtyFlags is touched in this class only
 * inside synchronized (this) blocks.
 */
package app.ui.binding2;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.feed.BannerHeaderItem;
import app.util3.AppUtils;
import com.cyverio.dfen.R;
import com.kotlin.android.widget.banner.Banner;

public final class BannerRankBindingImpl extends HomeHeaderBinding {

    /**
     * Maps view ids to slots in the array mapBindings() fills: banner goes to 4 and rankLayout to
     * 5. Slots 0 to 3, with the root in 0, are matched by view tag rather than by id.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads as dirty until the constructor narrows it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.banner, 4);
        viewIds.put(R.id.rankLayout, 5);
    }

    public BannerRankBindingImpl(DataBindingComponent component, View view) {
        // Asks for six slots, 0 to 5; the null argument means no included layouts are mapped.
        this(component, view, mapBindings(component, view, 6, null, viewIds));
    }

    private BannerRankBindingImpl(DataBindingComponent component, View view, Object[] boundViews) {

        // Passes slots in the parent constructor's order: 4, 3, 5, 1, 2. Swapping an index casts
        // the wrong view or assigns a view to the wrong field.
        super(component, view,
                (Banner) boundViews[4], (TextView) boundViews[3], (LinearLayout) boundViews[5],
                (TextView) boundViews[1], (TextView) boundViews[2]);

        // Clears the tags mapBindings() used to find these views, including the root in slot 0.
        this.titleView.setTag(null);
        ((LinearLayout) boundViews[0]).setTag(null);
        this.moreView.setTag(null);
        this.countView.setTag(null);

        // Lets DataBindingUtil.getBinding(view) return this binding from the root view.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Only bit 2 is set here, and executeBindings() tests only that bit.
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {

        // Returns true for every variableId. A non-null data that is not a BannerHeaderItem throws
        // ClassCastException at this cast.
        BannerHeaderItem bannerHeaderItem = (BannerHeaderItem) data;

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

        long dirtyFlags;

        synchronized (this) {
            // Reading and clearing under one lock keeps a concurrent invalidateAll() from being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // With the constructor's value, 2 & 2 = 2, so all three backgrounds are set. After the
        // pass clears the flags, 0 & 2 = 0 and nothing is repainted until invalidateAll().
        if ((dirtyFlags & 2) != 0) {

            // The three calls differ only in their target view, and each resolves both colours
            // against that view's context.
            AppUtils.applyCornerBackground(this.titleView,
                    getColorFromResource(this.titleView, R.color.color_2a2e36),
                    getColorFromResource(this.titleView, R.color.color_191c25),
                    null,
                    0,
                    8,
                    0,
                    GradientDrawable.Orientation.LEFT_RIGHT);

            AppUtils.applyCornerBackground(this.moreView,
                    getColorFromResource(this.moreView, R.color.color_2a2e36),
                    getColorFromResource(this.moreView, R.color.color_191c25),
                    null,
                    0,
                    8,
                    0,
                    GradientDrawable.Orientation.LEFT_RIGHT);

            AppUtils.applyCornerBackground(this.countView,
                    getColorFromResource(this.countView, R.color.color_2a2e36),
                    getColorFromResource(this.countView, R.color.color_191c25),
                    null,
                    0,
                    8,
                    0,
                    GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because this class registers nothing to observe.
        return false;
    }
}
