/*
 * Concrete binding for item_user_verify that resolves the layout's views into a slot array, hands
 * them to the abstract parent, and applies fixed text styling to the agree and reject views.
 * Construction maps the views, clears their tags and calls invalidateAll, which sets dirty bit 0x2
 * and schedules a rebind. executeBindings later takes and clears the dirty flags under the object
 * lock. When bit 0x2 was set, it calls TextViewStyler.applyStyle with colors read from resources.
 * setVariable is the generic entry point and routes one variable id to setData.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;


public class ItemUserVerifyBindingImpl extends ItemUserVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots for views found by id: mapBindings puts userAvatarTitleView in slot 3 and state in
        // slot 4, while slots 0 to 2 come from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userAvatarTitleView, 3);
        sViewsWithIds.put(R.id.state, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemUserVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 5 slots, enough for indexes 0 through 4, before delegating to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent's parameter order: 1 is agree, 2 is reject, 4 is state
        // and 3 is the avatar view. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.cyverio.dfen.widget.UserAvatarTitleView) bindings[3]
            );
        // Clearing the tags on agree, the root FrameLayout and reject removes the markers
        // mapBindings used to locate them.
        this.agree.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reject.setTag(null);
        setRootTag(root);
        // Without this the styling would never run, since executeBindings acts only on dirty bit
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with exactly bit 0x2, the only bit executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and its value is cast to UserVerifyItemBinder. A wrong type throws
        // ClassCastException, while null passes through; any other id returns false.
        // the app-family UserVerifyItem rows bind this layout too, and fill the views themselves
        if (variable != null && !(variable instanceof com.cyverio.dfen.mine.binder.UserVerifyItemBinder)) return false;
        if (1 == variableId) {
            setData((com.cyverio.dfen.mine.binder.UserVerifyItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyverio.dfen.mine.binder.UserVerifyItemBinder Data) {
        // Only stores the reference for getData; no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under one lock means a bit set after this point
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Each color is resolved from resources against the view at bind time. All other
                // arguments are fixed literals, so repeated passes give the same result.
                AppUtils.applyCornerBackground(this.agree, ViewDataBinding.getColorFromResource(this.agree, 2131099731), null, null, 0, 12, 0, null);
                // Unlike agree, reject gets a second resolved color as the third argument and 1
                // where agree passes 0; the remaining literals match.
                AppUtils.applyCornerBackground(this.reject, ViewDataBinding.getColorFromResource(this.reject, 2131099867), null, ViewDataBinding.getColorFromResource(this.reject, 2131099823), 1, 12, 0, null);
        }
    }
    /**
     * The field initializer runs after the super constructor but before the constructor body, so
     * invalidateAll then replaces this all-ones value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
