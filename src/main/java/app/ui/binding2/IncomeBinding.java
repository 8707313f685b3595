/*
 * Concrete binding that maps 23 view slots and passes only the title TextView on to
 * ActMyNodeBinding, keeping the ConstraintLayout in its own rootLayout field. Four slots hold
 * included item layouts, and each is bound with IncludeItemBinding.bind when it is present. One
 * dirty bit is set by the constructor and by invalidateAll. While it is set, executeBindings gives
 * the title a white corner background and gives rootLayout a background built from two colors;
 * other passes do nothing.
 */
package app.ui.binding2;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;


public final class IncomeBinding extends ActMyNodeBinding {
    /**
     * Ids map to slots 5 to 22; slots 0 to 4 are found through binding tags instead.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.totalIncomeLayout, 5);
        sparseIntArray.put(R.id.monthIncomeLayout, 6);
        sparseIntArray.put(R.id.yesterdayIncomeLayout, 7);
        sparseIntArray.put(R.id.giveUpIncomeLayout, 8);
        sparseIntArray.put(R.id.nodeHistoryLabel, 9);
        sparseIntArray.put(R.id.serviceHistoryLabel, 10);
        sparseIntArray.put(R.id.totalLabel, 11);
        sparseIntArray.put(R.id.monthLabel, 12);
        sparseIntArray.put(R.id.yesterdayLabel, 13);
        sparseIntArray.put(R.id.totalView, 14);
        sparseIntArray.put(R.id.monthView, 15);
        sparseIntArray.put(R.id.yesterdayView, 16);
        sparseIntArray.put(R.id.myNodeLabel, 17);
        sparseIntArray.put(R.id.locationLabel, 18);
        sparseIntArray.put(R.id.energyView, 19);
        sparseIntArray.put(R.id.energyDetail, 20);
        sparseIntArray.put(R.id.stateLabel, 21);
        sparseIntArray.put(R.id.stateView, 22);
    }

    public IncomeBinding(DataBindingComponent bindingComponent, View view) {
        // 23 slots: five tag-mapped ones (0 to 4) plus eighteen from VIEW_IDS (5 to 22).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed by binding tag or by VIEW_IDS
    private IncomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 is the title TextView, the only view the superclass constructor takes.
        super(bindingComponent, view, (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        TextView energyDetail = (TextView) bindings[20];
        TextView energyView = (TextView) bindings[19];
        // mapBindings leaves a slot null when its id is not found in the tree, so each include is
        // bound only if it exists; slots 8, 6, 5 and 7 hold the includes.
        if (bindings[8] != null) {
            IncludeItemBinding.bind((View) bindings[8]);
        }
        TextView locationLabel = (TextView) bindings[18];
        if (bindings[6] != null) {
            IncludeItemBinding.bind((View) bindings[6]);
        }
        TextView monthLabel = (TextView) bindings[12];
        TextView monthView = (TextView) bindings[15];
        TextView myNodeLabel = (TextView) bindings[17];
        TextView nodeHistoryLabel = (TextView) bindings[9];
        TextView serviceHistoryLabel = (TextView) bindings[10];
        TextView stateLabel = (TextView) bindings[21];
        TextView stateView = (TextView) bindings[22];
        if (bindings[5] != null) {
            IncludeItemBinding.bind((View) bindings[5]);
        }
        TextView totalLabel = (TextView) bindings[11];
        TextView totalView = (TextView) bindings[14];
        if (bindings[7] != null) {
            IncludeItemBinding.bind((View) bindings[7]);
        }
        TextView yesterdayLabel = (TextView) bindings[13];
        TextView yesterdayView = (TextView) bindings[16];
        // Tags are cleared on the tag-mapped views so that the binding markers mapBindings relied
        // on do not stay on them.
        this.titleView.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        ((LinearLayout) bindings[2]).setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Storing the binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding
        // find it.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // The snapshot and reset happen under one lock, so an invalidateAll during this pass
            // leaves the bit set for the next pass.
            this.mDirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            // Colors are looked up from the view's own resources on each pass that runs, rather
            // than being cached.
            AppUtils.applyCornerBackground(this.titleView, ViewDataBinding.getColorFromResource(this.titleView, R.color.white), null, null, 0, 12, 0, null);
            ConstraintLayout constraintLayout = this.rootLayout;
            // rootLayout receives color_e2f0ff as the first color and white as the second, both
            // resolved against its own resources.
            AppUtils.applyCornerBackground(constraintLayout, ViewDataBinding.getColorFromResource(constraintLayout, R.color.color_e2f0ff), ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white), null, 0, 8, 0, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Every variable id is accepted and reported as handled, although this binding stores
        // none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never requests a rebind.
        return false;
    }
}
