/*
 * Concrete binding for the empty search page, mapping the root FrameLayout, the icon and the
 * message text purely by ID. No view is styled or bound to data, and executeBindings only clears
 * the dirty flags. The constructor still calls invalidateAll, so a rebind is scheduled. setData
 * just stores the EmptyStateBinder.
 */
package com.cyverio.dfen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public class ViewSearchDataEmptyPageBindingImpl extends ViewSearchDataEmptyPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both children are found by ID: the icon goes in slot 1 and the text in slot 2, with the
        // root in slot 0, giving a size of 3. The empty ID comes from the imported R class, while
        // the icon ID comes from com.cyverio.dfen.R.
        sViewsWithIds.put(com.cyverio.dfen.R.id.net_error_icon, 1);
        sViewsWithIds.put(R.id.empty, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewSearchDataEmptyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSearchDataEmptyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the base constructor takes the text view before the icon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root has a binding tag to clear, since the children were located by ID.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings true until the next executeBindings pass.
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
        // Variable id 1 is the only id accepted, and any other returns false.
        // the app-family EmptySearchItem rows bind this layout too, and fill the views themselves
        if (variable != null && !(variable instanceof com.cyverio.dfen.home.binder.EmptyStateBinder)) return false;
        if (1 == variableId) {
            setData((com.cyverio.dfen.home.binder.EmptyStateBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cyverio.dfen.home.binder.EmptyStateBinder Data) {
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
