/*
 * Binds a layout of three FrameLayout blocks that it passes to the RankBinding parent, and its
 * only work is giving each block a rounded background from two colour resources. No viewIndices
 * map is passed, so mapBindings places all four views by their layout binding tags, with the
 * LinearLayout root in slot 0. The constructor sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and paints the three backgrounds
 * whenever that bit was set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.cyverio.dfen.R;

import app.util3.AppUtils;

public final class ColorBlockBinding extends RankBinding  {

    public long dirtyFlags = -1L;


    public ColorBlockBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,null, null));
    }

    private ColorBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]

        );


        // mapBindings uses these tags, and each one is cleared once its view is in a slot.
        this.firstContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.secondContainer.setTag(null);
        this.thirdContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // 0x1 is the bit that executeBindings tests, so the first pass paints the backgrounds.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed inside the lock. An invalidateAll that arrives while
        // painting sets the bit again and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Colours are looked up through each view at bind time. Every block gets the same
            // numeric arguments (0, 10, 0) and differs only in its pair of colour resources.
            AppUtils.applyCornerBackground(firstContainer, getColorFromResource(firstContainer, R.color.color_f2f6fe), getColorFromResource(firstContainer, R.color.color_e1ebff), null, 0, 10, 0, null);
            AppUtils.applyCornerBackground(secondContainer, getColorFromResource(secondContainer, R.color.color_f4f2fe), getColorFromResource(secondContainer, R.color.color_e3dffa), null, 0, 10, 0, null);
            AppUtils.applyCornerBackground(thirdContainer, getColorFromResource(thirdContainer, R.color.color_eff9f7), getColorFromResource(thirdContainer, R.color.color_daf7f2), null, 0, 10, 0, null);

        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
