/*
 * Binds a phone verification layout to the SecurityPasswordBinding fields by mapping eight views
 * of the tree into an array and passing seven of them to the superclass constructor. It later
 * draws a rounded background on backView. mDirtyFlags carries the pending work: the constructor
 * and invalidateAll() set it and call requestRebind(), and executeBindings() swaps it for zero
 * under the lock before testing its bit. Nothing set through setVariable() reaches the views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util3.AppUtils;

import com.cyverio.dfen.R;

public final class PhoneVerifyBinding extends SecurityPasswordBinding {

    /**
     * Ids fill slots 2 to 7, while slots 0 and 1 can only come from binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.phoneView, 2);
        sViewsWithIds.put(R.id.inputVerifyCode, 3);
        sViewsWithIds.put(R.id.verifyCode, 4);
        sViewsWithIds.put(R.id.countdownView, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.password2, 7);
    }

    public long mDirtyFlags = -1L;

    public PhoneVerifyBinding(DataBindingComponent bindingComponent, View root) {
        // 8 sizes the array for slots 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PhoneVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (TextView) views[1], (TextView) views[5], (EditText) views[3],
                (EditText) views[6], (EditText) views[7], (TextView) views[2], (TextView) views[4]);
        // Clearing the tags the layout used for binding leaves the plain view tags free for app
        // code.
        this.backView.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x1 is the bit checked in executeBindings(), so the background is applied on the first pass.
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
        // Every variable id is accepted and ignored.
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
            // The colour is read through backView's own context, so it resolves against that
            // view's resources and theme.
            AppUtils.applyCornerBackground(this.backView, ViewDataBinding.getColorFromResource(this.backView, R.color.color_1ce6a8), null, null, 0, 8, 0, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
