/*
 * Binds the login dialog layout, passing its seven views to DialogLoginBinding and styling three
 * of them. The constructor fills eight slots with mapBindings, clears the lookup tags, registers
 * itself on the root and requests a rebind with bit 1 set. executeBindings takes and clears the
 * flags under the lock. When bit 1 was set, it gives the register view a two-color background with
 * a left-to-right orientation and gives both inputs a single-color background.
 */
package app.ui.binding2;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util3.AppUtils;

import com.cyverio.dfen.R;

public final class LoginBinding extends DialogLoginBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 4 to 7 are found by id. Slots 1 to 3, which hold the two inputs and one text view,
        // are not listed.
        sparseIntArray.put(R.id.register, 4);
        viewIdMap.put(R.id.agreement, 5);
        viewIdMap.put(R.id.verificationLogin, 6);
        viewIdMap.put(R.id.forget, 7);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (agreement) goes first and slot 3 third, and the inputs are passed as slot 2 and
        // then slot 1. The positions must match DialogLoginBinding's parameters, because arguments
        // of the same type can be swapped without a compile error.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[3], (EditText) bindings[2], (EditText) bindings[1], (TextView) bindings[4], (TextView) bindings[6]);
        this.dirtyFlags = -1;
        // The register view, the root and both inputs lose the tags once mapBindings has used
        // them.
        this.registerView.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.phoneInput.setTag((Object) null);
        this.passwordInput.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the constructor and invalidateAll set bit 1; setVariable never does.
        if ((dirtyFlags2 & 1) != 0) {
            TextView registerView = this.registerView;
            // Unlike every other call in these bindings, this one passes
            // GradientDrawable.Orientation.LEFT_RIGHT. It sits alongside two colors, both resolved
            // from registerView's context.
            AppUtils.applyCornerBackground(registerView, ViewDataBinding.getColorFromResource(registerView, R.color.color_1ce6a8),
                    ViewDataBinding.getColorFromResource(this.registerView, R.color.color_1cc5a8), null, 0, 4, 0,
                    GradientDrawable.Orientation.LEFT_RIGHT);
            EditText phoneInput = this.phoneInput;
            // Both inputs use the same color resource in the first position, so changing
            // color_1affffff restyles both.
            AppUtils.applyCornerBackground(phoneInput, ViewDataBinding.getColorFromResource(phoneInput, R.color.color_1affffff), null, null, 0, 4, 0, null);
            EditText passwordInput = this.passwordInput;
            AppUtils.applyCornerBackground(passwordInput, ViewDataBinding.getColorFromResource(passwordInput, R.color.color_1affffff), null, null, 0, 4, 0, null);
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
