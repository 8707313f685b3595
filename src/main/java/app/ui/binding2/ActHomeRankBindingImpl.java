/*
 * Supplies the home-rank views to ActHomeRankBinding and paints a two-color corner background on
 * the inner linear layout. The constructor maps the view tree once, marks the single dirty bit and
 * requests a rebind. executeBindings then takes and clears that bit under the object's lock and
 * applies the background. invalidateAll sets the same bit, so each call leads to one more repaint
 * on the next rebind.
 */
package app.ui.binding2;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;


import com.cyverio.dfen.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActHomeRankBindingImpl extends ActHomeRankBinding {

    /**
     * Maps view ids to slots in the array mapBindings fills: the view with id dateView lands at
     * index 2, tabLayout at 3 and viewPager at 4, matching the casts in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateView, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    /**
     * Starts at -1L, but the constructor narrows it to the only bit used, 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView1;

    public ActHomeRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass constructor.
    private ActHomeRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (SmartTabLayout) bindings[3], (ViewPager) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so the background appears on the
        // next rebind.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a concurrent invalidateAll from being
            // lost: its bit is seen by the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    AppUtils.applyCornerBackground(this.mboundView1, ViewDataBinding.getColorFromResource(this.mboundView1, R.color.color_ff8900), ViewDataBinding.getColorFromResource(this.mboundView1, R.color.color_fb9521), null, 0, 0, 0, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
