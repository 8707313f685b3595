/*
 * Concrete binding for act_circle, where item_circle_header is included. mapBindings builds a
 * four-slot array: slot 0 is the root LinearLayout, slot 1 the included header binding, and slots
 * 2 and 3 the tab layout and pager. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to the header binding, so the two behave as one unit. Dirty bit 0
 * records a header change and bit 1 a full invalidation.
 */
package com.cyverio.dfen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.cyverio.dfen.BR;
import com.cyverio.dfen.R;
import app.ui.binding2.ItemCircleHeaderBinding;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ActCircleBindingImpl extends ActCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 4 slots: 0 root, 1 included header, 2 tabLayout, 3 view_pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the slot-0 view, is tagged item_circle_header, goes to
        // bindings[1], and is inflated from R.layout.item_circle_header; these three arrays are
        // matched by index.
        sIncludes.setIncludes(0
            , new String[] {"item_circle_header"}
            , new int[] {1}
            , new int[] {R.layout.item_circle_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field because the header binding is observed as field 0, which is the case
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (ItemCircleHeaderBinding) bindings[1]
            , (SmartTabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        // Registers the header as a contained binding of this one before invalidateAll, which
        // relies on headerLayout being set.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) here, then invalidates the header as well, so both bindings
                // report pending until executed.
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either binding is dirty; for example, mDirtyFlags 0 with a dirty header still
        // returns true.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so both follow one lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((ItemCircleHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(ItemCircleHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks bit 0 (0x1) and returns true; any other field id of the header
            // leaves the flags alone and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the header's pending bindings run; this layout has nothing
        // of its own to set.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
