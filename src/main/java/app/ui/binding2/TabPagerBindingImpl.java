/*
 * Builds a CityNodeRankBinding from a FrameLayout root and passes the date view, SmartTabLayout
 * and ViewPager to the parent. The inner LinearLayout is kept in a field of this class. Bit 1 is
 * set by the constructor and invalidateAll(). executeBindings() clears that bit under the lock.
 * When the bit was set, it gives contentLayout a two-colour background.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.util3.AppUtils;
import com.cyverio.dfen.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class TabPagerBindingImpl extends CityNodeRankBinding {

    /**
     * Slots 2 to 4 are found by id; slots 0 and 1, the root and contentLayout, are matched by tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1 until the constructor stores 1.
     */
    public long dirtyFlags = -1L;
    /**
     * Holds slot 1 of mapBindings(), the view that executeBindings() paints.
     */
    public final LinearLayout contentLayout;

    static {
        viewIds.put(R.id.dateView, 2);
        viewIds.put(R.id.tabLayout, 3);
        viewIds.put(R.id.viewPager, 4);
    }

    public TabPagerBindingImpl(DataBindingComponent component, View view) {
        // Asks for five slots, 0 to 4.
        this(component, view, mapBindings(component, view, 5, null, viewIds));
    }

    private TabPagerBindingImpl(DataBindingComponent component, View view, Object[] boundViews) {

        // The parent's order matches slots 2, 3 and 4 in sequence.
        super(component, view, (TextView) boundViews[2], (SmartTabLayout) boundViews[3], (ViewPager) boundViews[4]);

        ((FrameLayout) boundViews[0]).setTag(null);

        // Assigned after super(), because Java allows no instance field assignment before the
        // parent constructor returns.
        this.contentLayout = (LinearLayout) boundViews[1];
        this.contentLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 1 is the only bit executeBindings() tests.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        // Returns true for every variableId and stores nothing.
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
            dirtyFlags = 1L;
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

        // Right after construction 1 & 1 = 1, so contentLayout is painted; later passes without
        // invalidateAll() see 0.
        if ((dirtyFlags & 1) != 0) {

            // Passes two colours, zeros for the other numeric arguments, and no orientation.
            AppUtils.applyCornerBackground(this.contentLayout,
                    getColorFromResource(this.contentLayout, R.color.color_016fe4),
                    getColorFromResource(this.contentLayout, R.color.color_0166d0),
                    null,
                    0,
                    0,
                    0,
                    null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; nothing is observed.
        return false;
    }
}
