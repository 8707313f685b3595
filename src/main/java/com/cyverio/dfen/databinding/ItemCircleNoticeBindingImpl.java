/*
 * Concrete binding for the circle notice item. Its constructor maps five slots from the view tree:
 * the FrameLayout root and a ConstraintLayout at slots 0 and 1, then avatar_layout, title_view and
 * info_view at slots 2 to 4. It wraps slot 2 in a ViewUserAvatarBinding, keeps the two containers
 * in private fields, and then schedules a rebind. That rebind only clears the dirty flags, and
 * setData stores the CircleNoticeBinder without touching any view.
 */
package com.cyverio.dfen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public class ItemCircleNoticeBindingImpl extends ItemCircleNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are indexes into the bindings array, not view order. Slots 0 and 1 are not
        // listed in this map.
        sViewsWithIds.put(R.id.avatar_layout, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.info_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemCircleNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCircleNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If avatar_layout is not found, its slot is null and avatarLayout is set to null instead
        // of calling bind.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.cyverio.dfen.databinding.ViewUserAvatarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, so hasPendingBindings returns true until the next executeBindings.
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
        // Only id 1 is accepted. Any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setData((app.circle.adapter.CircleNoticeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable app.circle.adapter.CircleNoticeItem Data) {
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
