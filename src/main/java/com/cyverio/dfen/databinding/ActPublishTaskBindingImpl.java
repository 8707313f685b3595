/*
 * Finds the views of act_publish_task once and binds no data to them. mapBindings returns five
 * slots: slot 0 is the ScrollView root, and slots 1 to 4 come from the id table. The dirty flag is
 * the only state. invalidateAll sets it and executeBindings clears it, both under the object's
 * lock.
 */
package com.cyverio.dfen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActPublishTaskBindingImpl extends ActPublishTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Pairs each view id with a slot in the five-entry array, so every slot must stay within 1
        // to 4.
        sViewsWithIds.put(2131298502, 1);
        sViewsWithIds.put(2131296526, 2);
        sViewsWithIds.put(2131296550, 3);
        sViewsWithIds.put(2131296551, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    public ActPublishTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view paired with slot 1 becomes titleView and the one paired with slot
        // 2 becomes contentView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActPublishTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the parent's parameter order (contentView, dateLabel, dateView,
        // titleView), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag left from locating the root; the binding is kept under its own key
        // by setRootTag.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Triggers a first pass that only clears bit 0.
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
        // No observable fields exist, so no change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to apply; the pass only clears the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
