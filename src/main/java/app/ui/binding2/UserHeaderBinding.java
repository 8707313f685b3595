/*
 * Binds a personal detail header layout by mapping eleven slots. It passes seven views to the
 * PersonalDetailHeaderBinding parent and keeps two more as its own fields: the ConstraintLayout in
 * slot 1 and the View in slot 4. Its only work is four backgrounds built from colour resources in
 * executeBindings while bit 0x2 is set. setVariable accepts no variable, so the layout takes no
 * item data.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyverio.dfen.R;

import app.follow.PersonalHeaderItem;
import app.util3.AppUtils;

public final class UserHeaderBinding extends PersonalDetailHeaderBinding  {

    /**
     * Slots 5 to 10 are found by id. Slots 0 to 4 are tagged views, whose tags the constructor
     * clears.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    /**
     * Taken from slot 1 in the constructor. It is final, so it is set once, before the first
     * rebind can read it.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The View in slot 4. It is separate from the parent's backgroundView, and each gets its own
     * background.
     */
    public final View backgroundView2;
    public long dirtyFlags = -1L;


    static {
        viewIndices.put(R.id.avatarBg, 5);
        viewIndices.put(R.id.avatarCard, 6);
        viewIndices.put(R.id.avatarView, 7);
        viewIndices.put(R.id.titleView, 8);
        viewIndices.put(R.id.followView, 9);
        viewIndices.put(R.id.fansView, 10);
    }

    public UserHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,null, viewIndices));
    }

    private UserHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (TextView) bindings[8]

        );
        // The card's type is checked, but the binding keeps no field for it.
        CardView avatarCard = (CardView) bindings[6];

        this.backgroundView.setTag(null);
        this.nameView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // These two views are assigned after super because the parent constructor does not receive
        // them.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.backgroundView2 = (View) bindings[4];
        this.backgroundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // 0x2 is the bit that executeBindings tests, so the first pass paints all four
            // backgrounds.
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
            // Reading and zeroing the flags together means an invalidateAll during painting is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // All four calls use only colour resources, so each pass gives the same result. The
            // bit only decides whether the pass repaints.
            AppUtils.applyCornerBackground(nameView, getColorFromResource(nameView, R.color.color_1ce78a), null, getColorFromResource(nameView, R.color.white), 1, 14, 0, null);

            AppUtils.applyCornerBackground(rootLayout, getColorFromResource(rootLayout, R.color.color_0c8eb4), getColorFromResource(rootLayout, R.color.color_0a5e74), null, 0, 0, 0, null);
            AppUtils.applyCornerBackground(backgroundView2, getColorFromResource(backgroundView2, R.color.color_f5fefe), getColorFromResource(backgroundView2, R.color.colorWindowBackground), null, 0, 0, 0, null);
            AppUtils.applyCornerBackground(backgroundView, getColorFromResource(backgroundView, R.color.color_1a000000), null, null, 0, 8,0, null);

        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout binds no variable, so no id is used here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change is ever reported.
        return false;
    }
}
