/*
 * Concrete binding for item_user_follow: it locates three views, keeps the root FrameLayout, and
 * restyles the action view with a resource colour and a fixed width value. The constructor
 * resolves the views, clears tags, registers itself on the root and calls invalidateAll.
 * executeBindings then takes and clears the dirty bits under the lock and styles action if bit 0x2
 * was set. All reads and writes of mDirtyFlags synchronize on this.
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
import com.cyverio.dfen.mine.binder.UserFollowItemBinder;
import com.cyverio.dfen.widget.UserAvatarTitleView;


public class ItemUserFollowBindingImpl extends ItemUserFollowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the avatar view is found by id, at slot 2. The root (slot 0) and action (slot 1)
        // are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userAvatarTitleView, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemUserFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is action, and 2 is userAvatarTitleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (UserAvatarTitleView) bindings[2]
            );
        // action and the root were located by tag, so their tags are cleared once the references
        // are stored.
        this.action.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first styling pass after all fields are set. It replaces the all-ones
        // initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so assigning it alone is enough to
                // restyle everything.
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
        // Only id 1 sets data. Other ids return false and leave the binding unchanged, and an
        // object of the wrong type fails the cast.
        // the app-family UserFollowItem rows bind this layout too, and fill the views themselves
        if (variable != null && !(variable instanceof UserFollowItemBinder)) return false;
        if (1 == variableId) {
            setData((UserFollowItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable UserFollowItemBinder Data) {
        // Stores the reference without touching mDirtyFlags, so no rebind follows, and
        // executeBindings does not read mData.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags under the lock keeps an invalidation that lands mid-pass for the next
        // run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The colour is resolved through action's own context each time the pass runs.
                Integer actionColor = getColorFromResource(action, 2131099731);
                int actionBorderWidth = 12;
                AppUtils.applyCornerBackground(action, null, null, actionColor, 1, actionBorderWidth, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
