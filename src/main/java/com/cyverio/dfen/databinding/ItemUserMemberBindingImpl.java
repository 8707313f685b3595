/*
 * Concrete binding for item_user_member: it locates four views, keeps the root FrameLayout, and
 * styles both action and flagView with resource colours and fixed numbers. The constructor
 * resolves views, clears tags, registers on the root and invalidates. executeBindings then takes
 * the dirty bits under the lock and, if bit 0x2 is set, styles action first and flagView second.
 * mDirtyFlags is the shared state, and it is accessed only while synchronized on this.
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
import com.cyverio.dfen.mine.binder.UserMemberItemBinder;
import com.cyverio.dfen.widget.UserAvatarTitleView;


public class ItemUserMemberBindingImpl extends ItemUserMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the avatar, at slot 3, is found by id. The root, flagView and action sit at slots 0
        // to 2 and are found by tag.
        sViewsWithIds.put(R.id.userAvatarTitleView, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemUserMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is flagView, 2 is action, and 3 is the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here differs from the slot order. action is read from slot 2 and flagView from
        // slot 1, so the constructor's parameter order must match these casts.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (UserAvatarTitleView) bindings[3]
            );
        // action, flagView and the root were all found by tag, so each tag is cleared once its
        // reference is held.
        this.action.setTag(null);
        this.flagView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass after all fields exist. It overwrites the all-ones initial flags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, the only bit that executeBindings checks, forces both views to be
                // restyled.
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
        // Id 1 is the only accepted variable. Other ids return false, and a value of the wrong
        // type fails the cast.
        // the app-family UserMemberItem rows bind this layout too, and fill the views themselves
        if (variable != null && !(variable instanceof UserMemberItemBinder)) return false;
        if (1 == variableId) {
            setData((UserMemberItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable UserMemberItemBinder Data) {
        // Stores data without setting any dirty bit or scheduling a rebind, and executeBindings
        // does not read mData.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so an invalidation that arrives during
        // styling is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Each colour is resolved through the context of the view that will receive it.
                Integer actionColor = getColorFromResource(action, 2131099834);
                Integer flagViewTextColor = getColorFromResource(flagView, 2131099731);
                int actionBorderWidth = 12;
                int flagViewPadding = 2;
                AppUtils.applyCornerBackground(action, null, null, actionColor, 1, actionBorderWidth, 0, null);
                AppUtils.applyCornerBackground(flagView, flagViewTextColor, null, null, 0, flagViewPadding, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
