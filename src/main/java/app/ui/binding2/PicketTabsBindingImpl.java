/*
 * Binds a tabbed list screen: a tab strip and ViewPager inside a list area, an add control and a
 * titled header. The constructor fills 6 view slots, passes five of them to PicketBinding and
 * registers itself on the root FrameLayout. invalidateAll then sets dirty bit 0x1 and requests a
 * rebind. executeBindings reads and clears mDirtyFlags under a lock and, if bit 0x1 was set, gives
 * titleView a two-color left-to-right gradient background through AppUtils. No variable or
 * observable field feeds the binding, so the styling repeats only after invalidateAll.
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

/**
 * Tabs 形式的列表
 */
public final class PicketTabsBindingImpl extends PicketBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.picketListLayout, 2);
        viewIdMap.put(R.id.tabLayout, 3);
        viewIdMap.put(R.id.viewPager, 4);
        viewIdMap.put(R.id.addPicketLayout, 5);
    }

    public PicketTabsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 2 to 5 come from viewIdMap; slot 0 is the root, and slot 1, a TextView with no id
        // entry, is found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private PicketTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: addPicketLayout (slot 5) comes first, then
        // slots 1 to 4.
        super(bindingComponent, root
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[2]
            , (SmartTabLayout) bindings[3]
            , (ViewPager) bindings[4]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // titleView is the view styled in executeBindings; its binding tag is cleared once its
        // slot is filled.
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id and value and stores nothing, so callers always see true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a concurrent invalidateAll is handled now if it lands
            // before the copy, or in the next pass if it lands after.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: flags of 0x1 after invalidateAll give 0x1 & 0x1 = 1, so the background is
        // applied; flags of 0 skip it.
        if ((dirtyFlags & 0x1L) != 0) {

                // Colors are resolved from titleView's resources; the remaining arguments are
                // null, 0, 8, 0 and a left-to-right orientation.
                AppUtils.applyCornerBackground(this.titleView, getColorFromResource(this.titleView, R.color.color_1ce6a8), getColorFromResource(this.titleView, R.color.color_1cc5a8), null, 0, 8, 0, android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
