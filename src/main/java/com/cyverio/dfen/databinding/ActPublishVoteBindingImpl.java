/*
 * Looks up the views of act_publish_vote once and binds no data. A five-slot array from
 * mapBindings carries the ScrollView root in slot 0 and the id-table views in slots 1 to 4. Its
 * one dirty flag is set by invalidateAll and cleared by executeBindings under the object's lock.
 */
package com.cyverio.dfen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActPublishVoteBindingImpl extends ActPublishVoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to a slot from 1 to 4, which has to match the size 5 passed to
        // mapBindings.
        sViewsWithIds.put(2131298502, 1);
        sViewsWithIds.put(2131296526, 2);
        sViewsWithIds.put(2131296550, 3);
        sViewsWithIds.put(2131296551, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    public ActPublishVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is walked once here; for example the view paired with slot 3 becomes
        // dateLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActPublishVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes are listed in the parent's parameter order, so titleView, though slot 1,
        // comes last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag left from locating the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // The first scheduled pass finds nothing to bind and clears the flag.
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
        // With zero observable fields, every change report returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so clearing the flag completes the pass and ends any
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
