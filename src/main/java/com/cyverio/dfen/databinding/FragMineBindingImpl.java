/*
 * Concrete binding for the mine layout. It collects the views into an indexed array, hands them to
 * the base constructor and tracks rebinding with a dirty-flag word. It has no variables of its
 * own, so its only job is to keep the included ItemMineBinding in step: invalidation, pending
 * checks, lifecycle owner and executeBindings all forward to it. Bit 0 records a change reported
 * by itemMine, and bit 1 a full invalidation.
 */
package com.cyverio.dfen.databinding;


import app.ui.binding2.ItemMineBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyverio.dfen.widget.UserAvatarView;

public class FragMineBindingImpl extends FragMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the ScrollView root, 1 the LinearLayout that holds the include, 2 the
        // included binding, and 3 to 19 the views with IDs listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The item_mine include sits inside the view at index 1, and its binding is stored at
        // index 2, inflated from the given layout ID.
        sIncludes.setIncludes(1, 
            new String[] {"item_mine"},
            new int[] {2},
            new int[] {2131493097});
        // Maps each view ID to the slot in the bindings array where mapBindings stores that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297963, 3);
        sViewsWithIds.put(2131298598, 4);
        sViewsWithIds.put(2131298597, 5);
        sViewsWithIds.put(2131298501, 6);
        sViewsWithIds.put(2131298502, 7);
        sViewsWithIds.put(2131296688, 8);
        sViewsWithIds.put(2131297964, 9);
        sViewsWithIds.put(2131296609, 10);
        sViewsWithIds.put(2131296608, 11);
        sViewsWithIds.put(2131296694, 12);
        sViewsWithIds.put(2131296693, 13);
        sViewsWithIds.put(2131296662, 14);
        sViewsWithIds.put(2131296661, 15);
        sViewsWithIds.put(2131296665, 16);
        sViewsWithIds.put(2131296664, 17);
        sViewsWithIds.put(2131296578, 18);
        sViewsWithIds.put(2131298324, 19);
    }
    @NonNull
    private final LinearLayout mboundView1;

    public FragMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 20-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field slot 0, which onFieldChange routes to itemMine.
        super(bindingComponent, root, 1
            , (ImageView) bindings[18]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[8]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[12]
            , (ItemMineBinding) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[9]
            , (ScrollView) bindings[0]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (UserAvatarView) bindings[5]
            , (ConstraintLayout) bindings[4]
            );
        // Registers itemMine as a child, so this binding's executeBindings pass can drive it.
        setContainedBinding(this.itemMine);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clearing the tags removes the markers that were used to locate these views during
        // mapping.
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending bit 0 is replaced by bit 1; either
                // value makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        itemMine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts here, so a caller that waits on this
        // binding also waits for item_mine.
        if (itemMine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        itemMine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemMine((ItemMineBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0. Any other property change from itemMine returns false and leaves
     * the flags untouched.
     */
    private boolean onChangeItemMine(ItemMineBinding ItemMine, int fieldId) {
        // field id 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no expression here depends on them;
            // the only work is rebinding itemMine.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemMine);
    }
    /**
     * Starts with all bits set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMine
        flag 1 (0x2L): null
    flag mapping end*/
}
