/*
 * Concrete binding that finds the 23 views of its layout in one pass, hands them to the abstract
 * parent, and restyles two views whenever a rebind runs. The constructor calls mapBindings to fill
 * a 23-slot array, then wraps slots 5 to 8 in nested bindings. Views that carry binding tags fill
 * slots 0 to 4, and the id table fills slots 5 to 22. invalidateAll sets the single dirty bit and
 * schedules a rebind. executeBindings later reads and clears the flags under the same lock and
 * applies the styling when that bit was set.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ActMyNodeBindingImpl extends ActMyNodeBinding {

    /**
     * No included layouts are declared through this table; the nested bindings are bound by hand
     * from plain views in the private constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 5 because 0 to 4 are taken by tagged views, and every index must stay
        // below the 23 passed to mapBindings.
        sViewsWithIds.put(2131298519, 5);
        sViewsWithIds.put(2131298023, 6);
        sViewsWithIds.put(2131298652, 7);
        sViewsWithIds.put(2131296713, 8);
        sViewsWithIds.put(2131298095, 9);
        sViewsWithIds.put(2131298313, 10);
        sViewsWithIds.put(2131298520, 11);
        sViewsWithIds.put(2131298024, 12);
        sViewsWithIds.put(2131298653, 13);
        sViewsWithIds.put(2131298521, 14);
        sViewsWithIds.put(2131298025, 15);
        sViewsWithIds.put(2131298654, 16);
        sViewsWithIds.put(2131298063, 17);
        sViewsWithIds.put(2131297958, 18);
        sViewsWithIds.put(2131296637, 19);
        sViewsWithIds.put(2131296634, 20);
        sViewsWithIds.put(2131298411, 21);
        sViewsWithIds.put(2131298412, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ConstraintLayout mboundView3;

    public ActMyNodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the length of the bindings array and must exceed the highest slot used, 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActMyNodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each argument is cast from its
        // slot in the parent's parameter order, so energyDetail comes from slot 20 and energyView
        // from 19. Slots 5 to 8 become ItemLabelTeamBinding objects, or null when that view was
        // absent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , bindings[8] != null ? com.cyverio.dfen.databinding.ItemLabelTeamBinding.bind((View) bindings[8]) : null
            , (android.widget.TextView) bindings[18]
            , bindings[6] != null ? com.cyverio.dfen.databinding.ItemLabelTeamBinding.bind((View) bindings[6]) : null
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , bindings[5] != null ? com.cyverio.dfen.databinding.ItemLabelTeamBinding.bind((View) bindings[5]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , bindings[7] != null ? com.cyverio.dfen.databinding.ItemLabelTeamBinding.bind((View) bindings[7]) : null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // mapBindings has already read these tags, so they are cleared now that the views are held
        // in fields.
        this.action.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag records this binding on the root view so that later lookups from the view
        // find it.
        setRootTag(root);
        // Sets the one dirty bit so that the initial styling runs on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it covers both styled views at once.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so nothing is stored and the id is ignored; the result
        // is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change here never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so an invalidateAll arriving
        // after this point sets the bit again and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both the all-ones start value and invalidateAll's 0x1 pass this test, since
        // 0xffffffffffffffff & 0x1 and 0x1 & 0x1 are both 1.
        if ((dirtyFlags & 0x1L) != 0) {
            // getColorFromResource resolves the color id through the view's own context before it
            // is handed to TextViewStyler.
            AppUtils.applyCornerBackground(this.action, ViewDataBinding.getColorFromResource(this.action, 2131100618), null, null, 0, 12, 0, null);
            // mboundView3 gets two resolved colors, the second being the same resource used for
            // action, and 8 in the position where action gets 12.
            AppUtils.applyCornerBackground(this.mboundView3, ViewDataBinding.getColorFromResource(this.mboundView3, 2131099841), ViewDataBinding.getColorFromResource(this.mboundView3, 2131100618), null, 0, 8, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
