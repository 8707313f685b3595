/*
 * Concrete binding for act_account_security. mapBindings fills eight slots: slot 0 is the root
 * LinearLayout, and slots 1 to 7 are the ids registered in sViewsWithIds. The constructor casts
 * the slots into the order ActAccountSecurityBinding's constructor expects. With no variables or
 * observed fields, the only state is one dirty bit, which invalidateAll sets and executeBindings
 * clears.
 */
package com.cyverio.dfen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public class ActAccountSecurityBindingImpl extends ActAccountSecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot mapping used by the constructor: phone_label 1, phone_view 2, modify_password 3,
        // security_password 4, wx_label 5, wx_view 6, logoff_label 7. For example, logoffLabel is
        // read from bindings[7] even though it is the first constructor argument.
        sViewsWithIds.put(R.id.phone_label, 1);
        sViewsWithIds.put(R.id.phone_view, 2);
        sViewsWithIds.put(R.id.modify_password, 3);
        sViewsWithIds.put(R.id.security_password, 4);
        sViewsWithIds.put(R.id.wx_label, 5);
        sViewsWithIds.put(R.id.wx_view, 6);
        sViewsWithIds.put(R.id.logoff_label, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven mapped ids; it must match the highest slot number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the inflated root's tag so setRootTag can store this binding on the root in its
        // place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirty flag 0 and requests a rebind, so the binding counts as pending until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports every variable id as set without keeping any value, because the layout defines
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
