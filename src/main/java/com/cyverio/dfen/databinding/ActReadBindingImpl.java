/*
 * Concrete binding for act_read. It maps the layout into twenty slots, wraps thirteen of them in
 * nested ItemLabelReadBinding objects, and keeps the scroll root and five LinearLayouts in local
 * fields. On the first binding pass it styles actionView2 through TextViewStyler with one resource
 * color. mDirtyFlags, read and written under the instance lock, carries a single bit that
 * invalidateAll sets and executeBindings consumes; with no variables or observed fields, that bit
 * is the only trigger for work.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;


public class ActReadBindingImpl extends ActReadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by these R.id values go into the listed slots, so slots 7 to 19 hold the
        // label blocks. Changing a number here requires the same change to the index reads in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.readLayout, 7);
        sViewsWithIds.put(R.id.postLayout, 8);
        sViewsWithIds.put(R.id.praiseLayout, 9);
        sViewsWithIds.put(R.id.commentLayout, 10);
        sViewsWithIds.put(R.id.forwardLayout, 11);
        sViewsWithIds.put(R.id.browseLayout, 12);
        sViewsWithIds.put(R.id.myReadLayout, 13);
        sViewsWithIds.put(R.id.publishLayout, 14);
        sViewsWithIds.put(R.id.getPraiseLayout, 15);
        sViewsWithIds.put(R.id.getCommentLayout, 16);
        sViewsWithIds.put(R.id.getForwardLayout, 17);
        sViewsWithIds.put(R.id.itemLayout31, 18);
        sViewsWithIds.put(R.id.itemLayout32, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ActReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots are needed because the highest index used is 19. Slots 0 to 6 come from
        // binding tags in the layout, and slots 7 to 19 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , bindings[12] != null ? ItemLabelReadBinding.bind((android.view.View) bindings[12]) : null
            , bindings[10] != null ? ItemLabelReadBinding.bind((android.view.View) bindings[10]) : null
            , bindings[11] != null ? ItemLabelReadBinding.bind((android.view.View) bindings[11]) : null
            , bindings[16] != null ? ItemLabelReadBinding.bind((android.view.View) bindings[16]) : null
            , bindings[17] != null ? ItemLabelReadBinding.bind((android.view.View) bindings[17]) : null
            , bindings[15] != null ? ItemLabelReadBinding.bind((android.view.View) bindings[15]) : null
            , bindings[18] != null ? ItemLabelReadBinding.bind((android.view.View) bindings[18]) : null
            , bindings[19] != null ? ItemLabelReadBinding.bind((android.view.View) bindings[19]) : null
            , bindings[13] != null ? ItemLabelReadBinding.bind((android.view.View) bindings[13]) : null
            , bindings[8] != null ? ItemLabelReadBinding.bind((android.view.View) bindings[8]) : null
            , bindings[9] != null ? ItemLabelReadBinding.bind((android.view.View) bindings[9]) : null
            , bindings[14] != null ? ItemLabelReadBinding.bind((android.view.View) bindings[14]) : null
            , bindings[7] != null ? ItemLabelReadBinding.bind((android.view.View) bindings[7]) : null
            );
        // Tags are cleared only for the views found through binding tags; the label blocks found
        // by id are handed to their nested bindings instead.
        this.actionView2.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so executeBindings styles actionView2
        // on its next run.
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
                // Reports only this binding's own bit; pending work inside the nested
                // ItemLabelReadBinding objects is not consulted here.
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
            // The snapshot and the reset happen together under the lock, so an invalidateAll that
            // races with this pass is applied either now or on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            AppUtils.applyCornerBackground(this.actionView2, null, null, getColorFromResource(actionView2, 2131099730), 1, 4, 0, null);
        }
    }
}
