/*
 * Concrete binding for act_publish that finds its views once and binds no data, so executeBindings
 * only clears the pending flag. mapBindings fills a 16-slot array. Slots 0 and 1 are the two
 * LinearLayouts held here, and slots 2 to 15 are found by id through sViewsWithIds. Slot 2 is the
 * root of a region that is wrapped in its own ItemEdtiorImagesBinding before being handed to the
 * parent. invalidateAll, hasPendingBindings and executeBindings share one dirty flag guarded by
 * the object's lock.
 */
package com.cyverio.dfen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActPublishBindingImpl extends ActPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so slot 2 is found as an ordinary id lookup and wrapped by hand in the
        // constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids must map into slots 2 to 15, the range left after the two tagged layouts in a
        // 16-slot array.
        sViewsWithIds.put(2131298617, 2);
        sViewsWithIds.put(2131298502, 3);
        sViewsWithIds.put(2131296526, 4);
        sViewsWithIds.put(2131298250, 5);
        sViewsWithIds.put(2131297961, 6);
        sViewsWithIds.put(2131297959, 7);
        sViewsWithIds.put(2131296485, 8);
        sViewsWithIds.put(2131296484, 9);
        sViewsWithIds.put(2131298429, 10);
        sViewsWithIds.put(2131298428, 11);
        sViewsWithIds.put(2131296696, 12);
        sViewsWithIds.put(2131296697, 13);
        sViewsWithIds.put(2131296698, 14);
        sViewsWithIds.put(2131296699, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    public ActPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view whose id is paired with 5 ends up in bindings[5] and is cast to
        // RecyclerView for recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the parent's parameter order, so circleSelected takes slot 9 and
        // circleView slot 8; when slot 2 is empty, null is passed for videoView instead of calling
        // ItemEdtiorImagesBinding.bind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (bindings[2] != null) ? com.cyverio.dfen.databinding.ItemEdtiorImagesBinding.bind((android.view.View) bindings[2]) : null
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tags left from locating the two layouts.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Sets bit 0 and requests a pass; that pass has nothing to bind and only clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has no bound expressions, so clearing the flag is all a pass does;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
