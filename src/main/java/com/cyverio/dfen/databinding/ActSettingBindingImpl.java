/*
 * Connects a nine-slot view tree with a LinearLayout root to the eight TextViews declared in
 * ActSettingBinding, and styles the logout view on the binding pass. The public constructor maps
 * views by id into an array. The private constructor assigns the fields, clears the tags on the
 * logout view and the root, and calls invalidateAll to schedule that pass. executeBindings clears
 * the flags under the lock and styles logout only when bit 0x1 was set. Nothing else sets that bit
 * afterwards.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class ActSettingBindingImpl extends ActSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Seven views are found by id and placed in slots 2 to 8. Slot 1, the logout view, and
        // slot 0, the root, are not in this table.
        sViewsWithIds.put(2131298191, 2);
        sViewsWithIds.put(2131296312, 3);
        sViewsWithIds.put(2131296759, 4);
        sViewsWithIds.put(2131296673, 5);
        sViewsWithIds.put(2131296474, 6);
        sViewsWithIds.put(2131298610, 7);
        sViewsWithIds.put(2131296277, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots span indexes 0 to 8, matching the largest slot listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in parameter order; for example, about takes slot 8, logout takes
        // slot 1 and versionView takes slot 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // logout is the only child whose tag is cleared, since it is the only child outside the id
        // table.
        this.logout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, because the rebind it schedules reads logout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full rebind in this binding.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock ensures a later invalidateAll is not merged into a
            // pass that has already started.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Unlike the other styled views in these bindings, two colors are resolved through
                // the logout view's resources, and GradientDrawable.Orientation.LEFT_RIGHT is
                // passed as the last argument instead of null.
                AppUtils.applyCornerBackground(this.logout, java.lang.Integer.valueOf(getColorFromResource(this.logout, 2131099730)), java.lang.Integer.valueOf(getColorFromResource(this.logout, 2131099728)), null, 0, 0x4, 0, GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
