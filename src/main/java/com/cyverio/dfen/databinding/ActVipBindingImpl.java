/*
 * Looks up the views of act_vip once and binds no data: mapBindings gives the root in slot 0 and
 * the id-table views after it. Its one dirty flag is set by invalidateAll and cleared by
 * executeBindings under the object's lock.
 */
package com.cyverio.dfen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

/**
 * Keeps the root as a private field because the base constructor takes no parameter for it.
 */
public class ActVipBindingImpl extends ActVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings fills slots only from the root and the id table.
        sIncludes = null;
        // Static and built once; every instance reads the same id-to-slot map.
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to a slot from 1 to 13; slot 0 is the root.
        sViewsWithIds.put(R.id.descView, 1);
        sViewsWithIds.put(R.id.goPayView, 2);
        sViewsWithIds.put(R.id.nicknameView, 3);
        sViewsWithIds.put(R.id.priceLayout1, 4);
        sViewsWithIds.put(R.id.priceLayout2, 5);
        sViewsWithIds.put(R.id.priceView, 6);
        sViewsWithIds.put(R.id.priceView1, 7);
        sViewsWithIds.put(R.id.priceView2, 8);
        sViewsWithIds.put(R.id.subTitleView1, 9);
        sViewsWithIds.put(R.id.subTitleView2, 10);
        sViewsWithIds.put(R.id.titleView1, 11);
        sViewsWithIds.put(R.id.titleView2, 12);
        sViewsWithIds.put(R.id.userAvatarView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is the root plus thirteen id slots: userAvatarView sits at slot 13, the highest
        // index, so a new view at slot 14 would need 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the slot numbers 1 to 13, which must line up with the base
        // constructor's parameter order or views land in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.cyverio.dfen.widget.UserAvatarView) bindings[13]
            );
        // Slot 0 always holds the root, cast here to the LinearLayout the layout uses.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag so that setRootTag's tag marks this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every assignment so no pass can run against half-set fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the lock, so the scheduling call never holds this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock executeBindings writes under, so a clear made on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever the id or value, and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
