/*
 * Binds the team ranking screen. The constructor fills 5 view slots, hands the date label, tab
 * strip and pager to TeamRankBinding, keeps the LinearLayout at slot 1 for itself and registers on
 * the root FrameLayout. invalidateAll sets dirty bit 0x1 and requests a rebind. executeBindings
 * later takes and clears mDirtyFlags under a lock and, if the bit was set, gives that LinearLayout
 * a background built from two color resources.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.util3.AppUtils;

import com.cyverio.dfen.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class TeamRankBindingImpl extends TeamRankBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.dateView, 2);
        viewIdMap.put(R.id.tabLayout, 3);
        viewIdMap.put(R.id.viewPager, 4);
    }
    /**
     * Kept as a field because executeBindings styles it after construction; it has no id entry and
     * is found by its binding tag.
     */
    public final LinearLayout mboundView1;

    public TeamRankBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root, slot 1 the tagged LinearLayout, and slots 2 to 4 come
        // from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private TeamRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (SmartTabLayout) bindings[3]
            , (ViewPager) bindings[4]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is exactly the bit executeBindings tests, so each invalidateAll leads to
                // one restyle once the rebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means no bit set by invalidateAll between
            // the two steps is lost.
            mDirtyFlags = 0;
        }

        // Example: after construction the flags are 0x1, so the test passes and the background is
        // set; a pass with flags of 0 leaves the view as it is.
        if ((dirtyFlags & 0x1L) != 0) {

                // Colors are read through mboundView1's resources; the remaining arguments are
                // null, three zeros and a null orientation.
                AppUtils.applyCornerBackground(this.mboundView1, getColorFromResource(this.mboundView1, R.color.color_ff8900), getColorFromResource(this.mboundView1, R.color.color_fb9521), null, 0, 0, 0, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
