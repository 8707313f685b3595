/*
 * Attaches the views of an inflated task item, rooted in a LinearLayout, to the fields of
 * ItemTaskItemBinding. The constructor maps the views into four slots through the static id table,
 * casts them in the superclass parameter order and calls invalidateAll. invalidateAll sets
 * mDirtyFlags, hasPendingBindings tests it and executeBindings resets it, all under the object's
 * lock. setData holds the TaskItemBinder only as a field, and executeBindings does not write it to
 * any view.
 */
package com.cyverio.dfen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.mine.binder.TaskItemBinder;
import com.cyverio.dfen.widget.UserAvatarSubTitleView;
import com.iBookStar.R;

public class ItemTaskItemBindingImpl extends ItemTaskItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit set at start, so the binding reads as pending until the constructor's
     * invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: root 0, userAvatarSubTitleView 1, moreView 2, contentView 3, so mapBindings is
        // asked for 4.
        sViewsWithIds.put(R.id.userAvatarSubTitleView, 1);
        sViewsWithIds.put(R.id.moreView, 2);
        sViewsWithIds.put(R.id.contentView, 3);
    }

    public ItemTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is contentView, moreView, userAvatarSubTitleView, so the casts read
        // slots 3, 2, 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (UserAvatarSubTitleView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, this is true with flags 0x2 after invalidateAll and false with 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 1; any other id returns false. A non-TaskItemBinder value throws
        // ClassCastException, and null is stored.
        // the app-family TaskItem rows bind this layout too, and fill the views themselves
        if (variable != null && !(variable instanceof TaskItemBinder)) return false;
        if (1 == variableId) {
            setData((TaskItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TaskItemBinder Data) {
        // Changes only the field; no dirty bit and no rebind request follow.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending state without touching mData or the views.
            mDirtyFlags = 0;
        }
    }
}
