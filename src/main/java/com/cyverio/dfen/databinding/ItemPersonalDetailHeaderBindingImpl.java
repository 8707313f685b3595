/*
 * Binds item_personal_detail_header and pushes fixed styling onto four of its views. Five views
 * are found by id and five by their binding tags, and the tagged ones are exactly those styled
 * later. A dirty-flag word, guarded by the instance lock, drives the work: the constructor and
 * invalidateAll set bit 0x2. executeBindings takes a snapshot of the word, clears it, and restyles
 * only when that bit was set.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;


public class ItemPersonalDetailHeaderBindingImpl extends ItemPersonalDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-found views take slots 5 to 9. Slots 0 to 4 are filled from binding tags and hold the
        // root, the ConstraintLayout, sexView, action and the plain View.
        sViewsWithIds.put(R.id.avatar_bg, 5);
        sViewsWithIds.put(R.id.avatar_card, 6);
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.follow_view, 8);
        sViewsWithIds.put(R.id.fans_view, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View mboundView4;

    public ItemPersonalDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, so a view id mapped beyond 9 would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPersonalDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 3 becomes action, slot 2 becomes
        // sexView, and slots 5 to 9 become the id-mapped views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.cyverio.dfen.widget.UserBigAvatarView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Each tagged view has its tag cleared once mapped, and the root tag is then set to this
        // binding.
        this.action.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.sexView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked case: the field starts as all ones, and the constructor's call overwrites
                // it with 0x2. The first executeBindings then sees 0x2 and applies the styling.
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
        // Only id 1 is accepted. Other ids return false, and a wrong type under id 1 throws
        // ClassCastException.
        // the app-family PersonalHeaderItem rows bind this layout too, and fill the views themselves
        if (variable != null && !(variable instanceof com.cyverio.dfen.mine.binder.PersonalDetailHeaderBinder)) return false;
        if (1 == variableId) {
            setData((com.cyverio.dfen.mine.binder.PersonalDetailHeaderBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyverio.dfen.mine.binder.PersonalDetailHeaderBinder Data) {
        // Does not touch mDirtyFlags, so setting data alone leaves the styling as it was.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, and the work runs outside it. An
        // invalidation arriving mid-bind therefore sets fresh bits for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // apply the fixed colour styling of the action, the header card, the divider and the sex icon
            AppUtils.applyCornerBackground(action, getColorFromResource(action, 2131099731), null, getColorFromResource(action, 2131100618), 1, 14, 0, null);
            AppUtils.applyCornerBackground(mboundView1, getColorFromResource(mboundView1, 2131099712), getColorFromResource(mboundView1, 2131099711), null, 0, 0, 0, null);
            AppUtils.applyCornerBackground(mboundView4, getColorFromResource(mboundView4, 2131099876), getColorFromResource(mboundView4, 2131099701), null, 0, 0, 0, null);
            AppUtils.applyCornerBackground(sexView, getColorFromResource(sexView, 2131099722), null, null, 0, 8, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
