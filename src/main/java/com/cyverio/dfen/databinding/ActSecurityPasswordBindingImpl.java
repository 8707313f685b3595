/*
 * Wires an eight-slot view tree rooted at a LinearLayout into the fields of
 * ActSecurityPasswordBinding and styles the confirm view once. Construction maps the hierarchy
 * with the id table, assigns the fields, clears the tags on the tagged views and schedules a
 * rebind. executeBindings then takes the pending flags under the lock and styles confirm when bit
 * 0x1 is set. No variables or observable fields are handled, so after the first pass only an
 * explicit invalidateAll sets a flag again.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class ActSecurityPasswordBindingImpl extends ActSecurityPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 7 are views found by id. Slot 0, the root, and slot 1, the confirm view, do
        // not appear in this table.
        sViewsWithIds.put(2131298196, 2);
        sViewsWithIds.put(2131296794, 3);
        sViewsWithIds.put(2131298609, 4);
        sViewsWithIds.put(2131296533, 5);
        sViewsWithIds.put(2131298172, 6);
        sViewsWithIds.put(2131298173, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSecurityPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indexes 0 to 7, one past the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActSecurityPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot numbers; for
        // example, password takes slot 6 and inputVerifyCode takes slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on confirm and the root, the two slots that the id table does not
        // cover.
        this.confirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, because the scheduled executeBindings reads confirm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists here, so a full invalidation is just 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is never a change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the same lock means two passes cannot both act
            // on one invalidation.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The color is resolved through the confirm view's resources when binding runs,
                // not when the class is loaded.
                AppUtils.applyCornerBackground(this.confirm, java.lang.Integer.valueOf(getColorFromResource(this.confirm, 2131099730)), null, null, 0, 0x8, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
