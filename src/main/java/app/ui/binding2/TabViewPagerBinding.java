/*
 * Feeds a tab strip and a pager, found by id in slots 1 and 2, into the CircleTabBinding
 * constructor. It then clears the tag on the LinearLayout in slot 0. mDirtyFlags is set along with
 * a requestRebind() at construction and on invalidateAll(). executeBindings() resets it without
 * drawing anything, so hasPendingBindings() turns false after the first pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyverio.dfen.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Tab strip plus pager with no expressions, so executeBindings() only clears the flags.
 */
public final class TabViewPagerBinding extends CircleTabBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public long mDirtyFlags = -1L;

    public TabViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: slot 0 from the layout's binding tag, and slots 1 and 2 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (SmartTabLayout) views[1], (ViewPager) views[2]);
        ((LinearLayout) views[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // This class uses bit 0x1. executeBindings() tests no bit, so any nonzero value only marks work as
            // pending.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            {
                return this.mDirtyFlags != 0;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is accepted, and nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always returns false.
        return false;
    }
}
