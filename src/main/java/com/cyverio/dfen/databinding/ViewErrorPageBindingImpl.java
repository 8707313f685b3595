/*
 * Concrete binding for the error page. The constructor maps the inflated tree into three slots,
 * keeps the root frame and the error text view, and schedules a first binding pass. A single dirty
 * bit, 0x2, links invalidateAll to executeBindings, which styles the error text with two colours
 * read from resources and then clears the flags.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;


public class ViewErrorPageBindingImpl extends ViewErrorPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon is listed here, in slot 2; the constructor reads slot 0 as the root frame
        // and slot 1 as the error text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.net_error_icon, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewErrorPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewErrorPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.error.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so the first executeBindings pass applies the text styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the field that starts at all ones drops to just 0x2.
                // After construction the flags go from 0xffffffffffffffff to 0x2, and the next
                // pass sees 0x2 & 0x2 != 0.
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
        // Only variable id 1 is handled and any other id returns false. A value for id 1 that is
        // not an ErrorBinder fails the cast with ClassCastException.
        // the app-family ErrorPageItem rows bind this layout too, and fill the views themselves
        if (variable != null && !(variable instanceof com.cyverio.dfen.home.binder.ErrorBinder)) return false;
        if (1 == variableId) {
            setData((com.cyverio.dfen.home.binder.ErrorBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyverio.dfen.home.binder.ErrorBinder Data) {
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so an invalidateAll that arrives during
            // styling is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            AppUtils.applyCornerBackground(this.error, ViewDataBinding.getColorFromResource(this.error, 2131099725), ViewDataBinding.getColorFromResource(this.error, 2131099729), null, 0, 0, 0, android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
