/*
 * Binds the verification login dialog: the constructor fills 9 view slots, passes them to
 * VerificationLoginBinding and registers on the root LinearLayout. invalidateAll sets dirty bit
 * 0x1 and requests a rebind. executeBindings then takes and clears mDirtyFlags under a lock and,
 * if the bit was set, uses AppUtils to give the hint a two-color gradient and both inputs a
 * single-color background. No variable or observable field feeds these backgrounds, so only
 * invalidateAll triggers the styling again.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util3.AppUtils;

import com.cyverio.dfen.R;

public final class VerificationLoginBindingImpl extends VerificationLoginBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.register, 4);
        viewIdMap.put(R.id.verifyCode, 5);
        viewIdMap.put(R.id.countdownView, 6);
        viewIdMap.put(R.id.agreement, 7);
        viewIdMap.put(R.id.passwordLogin, 8);
    }

    public VerificationLoginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 4 to 8 come from viewIdMap; slot 0 is the root, and slots 1 to 3 (the two inputs
        // and the hint) carry binding tags instead of id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private VerificationLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced against the superclass order: agreement is slot 7, countdownView 6, hintView 3,
        // passwordLogin 8, accountInput 1, register 4, passwordInput 2 and verifyCode 5, each
        // matching its viewIdMap id or tagged slot.
        super(bindingComponent, root
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[5]
            );
        // The three tagged views are the ones styled in executeBindings; their binding tags are
        // cleared once they are mapped.
        this.hintView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps a concurrent invalidateAll from
            // being dropped.
            mDirtyFlags = 0;
        }

        // Example: flags of 0x1 after invalidateAll pass the test and all three backgrounds are
        // set; flags of 0 skip them.
        if ((dirtyFlags & 0x1L) != 0) {

                AppUtils.applyCornerBackground(this.hintView, getColorFromResource(this.hintView, R.color.color_1ce6a8), getColorFromResource(this.hintView, R.color.color_1cc5a8), null, 0, 4, 0, android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT);
                // The inputs get one color resource and nulls where the hint gets a second color
                // and an orientation; the numbers 0, 4, 0 are the same as the hint's.
                AppUtils.applyCornerBackground(this.accountInput, getColorFromResource(this.accountInput, R.color.color_1affffff), null, null, 0, 4, 0, null);
                AppUtils.applyCornerBackground(this.passwordInput, getColorFromResource(this.passwordInput, R.color.color_1affffff), null, null, 0, 4, 0, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
