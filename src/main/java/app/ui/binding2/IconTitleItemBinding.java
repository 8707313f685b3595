/*
 * Binds a NeedLocationPageBinding layout with an icon, a title and a message text, and binds no
 * item data. Slots 2 and 3 are found by id and slots 0 and 1 come from binding tags. The
 * constructor marks bit 0x2 dirty and requests a rebind. executeBindings then gives the message
 * view a rounded background built from two colour resources with LEFT_RIGHT orientation, which is
 * the only visual change this class makes.
 */
package app.ui.binding2;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.cyverio.dfen.R;

import app.feed.NeedLocationItem;
import app.util3.AppUtils;

public final class IconTitleItemBinding extends NeedLocationPageBinding  {

    public static final SparseIntArray viewIndices = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 0 and 1 are not listed because they come from the layout's binding tags.
        viewIndices.put(R.id.iconView, 2);
        viewIndices.put(R.id.titleView, 3);
    }

    public IconTitleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,null, viewIndices));
    }

    private IconTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]

        );
        // The icon's type is checked, but the binding keeps no field for it.
        ImageView iconView = (ImageView) bindings[2];

        // The tag was only needed for mapping and is cleared once the view is in its slot.
        this.messageView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // This is the bit that executeBindings tests, so the first pass draws the message
            // background.
            dirtyFlags = 0x2L;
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means an invalidateAll during drawing is kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The colours are resolved through the view each time the bit is set, so the
            // background is rebuilt on every invalidateAll.
            AppUtils.applyCornerBackground(messageView, getColorFromResource(messageView, R.color.color_1bc6a8), getColorFromResource(messageView, R.color.color_1ce2a8), null, 0, 8, 0, GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only checks the variable's type.
        NeedLocationItem item = (NeedLocationItem) variable;
        // Returns true for any id. A null passes the cast, and any type other than
        // NeedLocationItem throws ClassCastException.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
