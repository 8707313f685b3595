/*
 * Binds a frame holding two text views to NodeCityMapBinding and draws the same two-colour rounded
 * background on both texts. All three views come from binding tags in the layout, because
 * mapBindings() receives no id table. mDirtyFlags holds the pending work: executeBindings() takes
 * and zeroes it under the lock, then paints only if the tested bit was among the flags it took.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util3.AppUtils;

import com.cyverio.dfen.R;

public final class TextPairBinding extends NodeCityMapBinding {

    public long mDirtyFlags = -1L;

    public TextPairBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots and a null id table, so each view must carry a binding tag for its slot to
        // be non-null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (FrameLayout) views[0], (TextView) views[1], (TextView) views[2]);
        ((FrameLayout) views[0]).setTag(null);
        ((TextView) views[1]).setTag(null);
        ((TextView) views[2]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x1 is the bit executeBindings() tests, so construction and invalidateAll() both cause the backgrounds to be
            // applied.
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
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both texts get the same pair of resource colours and the same numeric arguments, so
            // changing one call without the other makes them look different.
            AppUtils.applyCornerBackground(this.cityNameView, ViewDataBinding.getColorFromResource(this.cityNameView, R.color.color_1bc6a8), ViewDataBinding.getColorFromResource(this.cityNameView, R.color.color_1ce2a8), null, 0, 8, 0, null);
            AppUtils.applyCornerBackground(this.cityTipView, ViewDataBinding.getColorFromResource(this.cityTipView, R.color.color_1bc6a8), ViewDataBinding.getColorFromResource(this.cityTipView, R.color.color_1ce2a8), null, 0, 8, 0, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
