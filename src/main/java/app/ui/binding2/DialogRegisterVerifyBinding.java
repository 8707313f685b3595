/*
 * Concrete data-binding implementation of DialogRegisterBinding: it maps the dialog's views into a
 * seven-slot array, hands them to the superclass and registers itself on the root view. The
 * constructor and invalidateAll set dirtyFlags to 1 and request a rebind. executeBindings then
 * takes and clears the flags under the instance lock. When the 1 bit is set, it gives the phone,
 * password, confirm and send-code views corner backgrounds through AppUtils.applyCornerBackground.
 * No variables or observable fields are tracked, so styling is redone only after invalidateAll.
 */
package app.ui.binding2;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util3.AppUtils;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class DialogRegisterVerifyBinding extends DialogRegisterBinding {

    /**
     * Only the verify-code and countdown views are found by id, in slots 5 and 6. mapBindings
     * fills slots 0 to 4 from binding tags.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexById.put(R.id.verifyCode, 5);
        viewIndexById.put(R.id.countdownView, 6);
    }

    public DialogRegisterVerifyBinding(DataBindingComponent component, View view) {
        // Seven slots: the root LinearLayout at 0, the four tagged views at 1 to 4, and the two
        // id-mapped views at 5 and 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIndexById));
    }

    private DialogRegisterVerifyBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order fixes which view becomes which field: 6 is countdownView, 1 phoneInput, 4
        // sendCodeView, 2 passwordInput, 3 confirmInput and 5 verifyCodeView.
        super(component, view, (TextView) bindings[6], (EditText) bindings[1], (TextView) bindings[4], (EditText) bindings[2], (EditText) bindings[3], (TextView) bindings[5]);
        // All bits are set while construction runs, then narrowed to bit 1, the only bit executeBindings()
        // checks.
        this.dirtyFlags = -1;
        // The tags were needed only by mapBindings. The id-mapped verify-code and countdown views
        // carry none and are left untouched.
        this.phoneInput.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.sendCodeView.setTag((Object) null);
        this.passwordInput.setTag((Object) null);
        this.confirmInput.setTag((Object) null);
        // Registers this binding on the root so the data-binding library can return it for that
        // view.
        view.setTag(R.id.dataBinding, this);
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
    public final boolean setVariable(int variableId, Object value) {
        // The layout has no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock so a invalidateAll() during this pass stays pending for the
            // next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            AppUtils.applyCornerBackground(this.phoneInput, ViewDataBinding.getColorFromResource(this.phoneInput, R.color.color_1affffff), null, null, 0, 4, 0, null);
            // This is the only call here that passes two colours and
            // GradientDrawable.Orientation.LEFT_RIGHT; the other three pass one colour and a null
            // orientation.
            AppUtils.applyCornerBackground(this.sendCodeView, ViewDataBinding.getColorFromResource(this.sendCodeView, R.color.color_1ce6a8), ViewDataBinding.getColorFromResource(this.sendCodeView, R.color.color_1cc5a8), null, 0, 4, 0, GradientDrawable.Orientation.LEFT_RIGHT);
            AppUtils.applyCornerBackground(this.passwordInput, ViewDataBinding.getColorFromResource(this.passwordInput, R.color.color_1affffff), null, null, 0, 4, 0, null);
            AppUtils.applyCornerBackground(this.confirmInput, ViewDataBinding.getColorFromResource(this.confirmInput, R.color.color_1affffff), null, null, 0, 4, 0, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }
}
