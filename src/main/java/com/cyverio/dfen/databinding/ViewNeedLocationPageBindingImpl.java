/*
 * Data-binding implementation for the need-location page: it resolves the root FrameLayout, the
 * action TextView, the icon and the title from the inflated layout, then applies a fixed style to
 * the action text. The constructor maps the views, clears their binding tags and calls
 * invalidateAll, which sets the dirty bit and schedules a rebind. executeBindings later consumes
 * that bit. setData only stores the TipBinder and nothing reads it while binding, so the views do
 * not change with it.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyverio.dfen.R;


public class ViewNeedLocationPageBindingImpl extends ViewNeedLocationPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 of the bindings array are filled by view ID. Slot 0 is the root and slot 1
        // is the tagged action view, so mapBindings is given a size of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_icon, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewNeedLocationPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewNeedLocationPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The action view is already mapped, so its layout-time binding tag is cleared.
        this.action.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not ORed. 0x2 is the only bit executeBindings checks,
                // so any other pending bits are dropped.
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
        // Variable id 1 is the only one accepted. Any other id returns false, so the caller knows
        // this layout does not declare it.
        if (1 == variableId) {
            setData((com.cyverio.dfen.home.binder.TipBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cyverio.dfen.home.binder.TipBinder Data) {
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an invalidateAll that arrives during
        // styling leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs only when the 0x2 bit was set, which happens at construction or after
        // invalidateAll. A pass with no flags leaves the styling as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            AppUtils.applyCornerBackground(this.action, androidx.databinding.ViewDataBinding.getColorFromResource(action, 2131099725), androidx.databinding.ViewDataBinding.getColorFromResource(action, 2131099729), null, 0, 8, 0, android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
