/*
 * Binds the modify password layout, handing seven views to ActModifyPasswordBinding and styling
 * the submit view. The constructor gathers eight slots with mapBindings, clears the lookup tags,
 * registers itself on the root and requests a rebind with bit 1 set. executeBindings snapshots and
 * clears the flags under the shared lock. It applies the submit background only when bit 1 was
 * set.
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

public final class RegisterBinding extends ActModifyPasswordBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 2 to 7 are found by id. Slot 1, the first superclass argument, and the root in
        // slot 0 are not listed.
        sparseIntArray.put(R.id.phoneView, 2);
        viewIdMap.put(R.id.inputVerifyCode, 3);
        viewIdMap.put(R.id.verifyCode, 4);
        viewIdMap.put(R.id.countdownView, 5);
        viewIdMap.put(R.id.password, 6);
        viewIdMap.put(R.id.password2, 7);
    }

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are passed in this order: slot 1, the countdown view, the code input, both
        // password inputs, the phone view, then verifyCode. This order must match the superclass
        // parameters, several of which share a type.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[5], (EditText) bindings[3], (EditText) bindings[6], (EditText) bindings[7], (TextView) bindings[2], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        // submitView is set by the superclass. Its lookup tag and the root's are cleared after
        // mapBindings.
        this.submitView.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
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
        // With the flags at 1 after the constructor, the background is applied once. A later pass
        // without invalidateAll finds 0 and skips it.
        if ((dirtyFlags2 & 1) != 0) {
            TextView submitView = this.submitView;
            AppUtils.applyCornerBackground(submitView, ViewDataBinding.getColorFromResource(submitView, R.color.color_1ce6a8), null, null, 0, 8, 0, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
