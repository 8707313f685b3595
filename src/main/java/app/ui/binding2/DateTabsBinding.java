/*
 * Connects a layout with a date text, a SmartTabLayout and a ViewPager to ActPersonalRankBinding,
 * and keeps its tab bar row as an extra field. The constructor requests a rebind. The first
 * executeBindings, and any after invalidateAll, reads and clears the dirty flags under the lock,
 * then paints the tab bar background from two color resources through AppUtils. No variable or
 * observable field changes anything, so that background step is the only work done.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.cyverio.dfen.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.util3.AppUtils;

public final class DateTabsBinding extends ActPersonalRankBinding {

    /**
     * Slot 0 (the root frame) and slot 1 (the tab bar) are missing here and come from the layout's
     * binding tags. That is why mapBindings is asked for 5 slots, indices 0 to 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.dateView, 2);
        VIEW_IDS.put(R.id.tabLayout, 3);
        VIEW_IDS.put(R.id.viewPager, 4);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout tabBarLayout;

    public DateTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private DateTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[2],
                (SmartTabLayout) bindings[3],
                (ViewPager) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.tabBarLayout = (LinearLayout) bindings[1];
        // Clearing the tag removes the binding marker once the view has been mapped.
        tabBarLayout.setTag(null);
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
            // Copying and then zeroing inside the lock means an invalidateAll that runs during the
            // paint sets a fresh flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x1 is ever set, by the constructor or invalidateAll, so this runs once per
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            AppUtils.applyCornerBackground(this.tabBarLayout, getColorFromResource(tabBarLayout, R.color.color_ff8900), getColorFromResource(tabBarLayout, R.color.color_fb9521), null, 0, 0, 0, null);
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
