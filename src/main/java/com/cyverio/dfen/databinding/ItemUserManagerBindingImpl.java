/*
 * Concrete binding for item_user_manager: it finds three views, keeps the root FrameLayout, and
 * restyles action with a resource colour and a fixed width value. Construction maps views, clears
 * tags, registers on the root and invalidates. executeBindings consumes the dirty bits atomically
 * under the lock and styles action when bit 0x2 is set. mDirtyFlags is the only state shared
 * across these methods, and every access to it is guarded by synchronizing on this.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.mine.binder.UserManagerItemBinder;
import com.cyverio.dfen.widget.UserAvatarTitleView;


public class ItemUserManagerBindingImpl extends ItemUserManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 is the avatar, found by its id. The root (slot 0) and action (slot 1) are found
        // by tag and need no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userAvatarTitleView, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemUserManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, in this order: root, action, avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (UserAvatarTitleView) bindings[2]
            );
        // Tags that served only to find action and the root are cleared once those references are
        // held.
        this.action.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first pass sees every field assigned. It also replaces the all-ones
        // initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2, the single bit executeBindings tests, is what triggers a
                // full restyle.
                mDirtyFlags = 0x2L;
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
        // Accepts only id 1 and returns false for anything else. A non-UserManagerItemBinder value
        // throws ClassCastException.
        if (1 == variableId) {
            setData((UserManagerItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable UserManagerItemBinder Data) {
        // Assignment only: no dirty bit and no rebind request, and executeBindings never uses
        // mData.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means bits set by a concurrent invalidateAll
        // are kept for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Resolved from resources through action's context on every pass.
                Integer actionColor = getColorFromResource(action, 2131099731);
                int actionBorderWidth = 12;
                AppUtils.applyCornerBackground(action, null, null, actionColor, 1, actionBorderWidth, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
