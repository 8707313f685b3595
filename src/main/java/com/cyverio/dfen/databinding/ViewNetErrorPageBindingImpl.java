/*
 * Concrete binding for the network-error page. The constructor takes the root FrameLayout, the
 * error TextView and the icon from the inflated hierarchy, clears the binding tags and schedules a
 * first rebind. executeBindings then applies a fixed text style to the error message once per
 * invalidation. setData stores the RetryBinder without marking anything dirty, so the bound value
 * has no effect on the views.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyverio.dfen.R;


public class ViewNetErrorPageBindingImpl extends ViewNetErrorPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by ID, in slot 2. Slot 0 is the root and slot 1 is the tagged
        // message, which is why mapBindings gets a size of 3.
        sViewsWithIds.put(R.id.net_error_icon, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewNetErrorPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewNetErrorPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The message view is already mapped, so its layout-time binding tag is no longer needed
        // and is cleared.
        this.netError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with 0x2, the only bit executeBindings tests.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 maps to data, and other ids return false.
        if (1 == variableId) {
            setData((com.cyverio.dfen.home.binder.RetryBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cyverio.dfen.home.binder.RetryBinder Data) {
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so a rebind requested while
        // styling runs is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This call is skipped when nothing was invalidated since the last pass. It matches
            // the need-location action styling except that the fourth trailing integer is 0 here
            // instead of 8.
            AppUtils.applyCornerBackground(this.netError, androidx.databinding.ViewDataBinding.getColorFromResource(this.netError, 2131099725), androidx.databinding.ViewDataBinding.getColorFromResource(this.netError, 2131099729), null, 0, 0, 0, android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
