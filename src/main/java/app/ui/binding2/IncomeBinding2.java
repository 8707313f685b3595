/*
 * Concrete binding under IncomeBaseBinding. The constructor maps 15 view slots, wraps each of the
 * four include slots that is present in an ItemLabelTeamBinding, hands everything to the base and
 * schedules a first pass. No pass sets any view: executeBindings() only clears dirtyFlags.
 * hasPendingBindings() is therefore true from construction or invalidateAll() until that pass
 * runs. setVariable() accepts the item without keeping it.
 */
package app.ui.binding2;


import com.cyverio.dfen.databinding.ItemLabelTeamBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

import app.follow.MyNodeHeaderItem;
import androidx.databinding.DataBindingComponent;

public final class IncomeBinding2 extends IncomeBaseBinding {
    /**
     * Maps 12 ids to slots 3 to 14 of the 15-slot array. Slots 0 to 2 are not listed; they hold
     * the LinearLayouts whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.totalIncomeLayout, 3);
        viewIdMap.put(R.id.monthIncomeLayout, 4);
        viewIdMap.put(R.id.yesterdayIncomeLayout, 5);
        viewIdMap.put(R.id.giveUpIncomeLayout, 6);
        viewIdMap.put(R.id.nodeHistoryLabel, 7);
        viewIdMap.put(R.id.serviceHistoryLabel, 8);
        viewIdMap.put(R.id.totalLabel, 9);
        viewIdMap.put(R.id.monthLabel, 10);
        viewIdMap.put(R.id.yesterdayLabel, 11);
        viewIdMap.put(R.id.totalView, 12);
        viewIdMap.put(R.id.monthView, 13);
        viewIdMap.put(R.id.yesterdayView, 14);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, although executeBindings() applies nothing and only clears the flags.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        // A non-null value that is not a MyNodeHeaderItem throws ClassCastException; otherwise the
        // item is dropped and true is returned whatever variableId is.
        MyNodeHeaderItem item2 = (MyNodeHeaderItem) item;
        return true;
    }

    public IncomeBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIdMap));
    }

    private IncomeBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 6 is
        // giveUpIncomeLayout, 4 monthIncomeLayout, 3 totalIncomeLayout and 5
        // yesterdayIncomeLayout; the text views come from slots 13, 7, 8, 12 and 14.
        super(bindingComponent, view, bindings[6] != null ? ItemLabelTeamBinding.bind((View) bindings[6]) : null,
                bindings[4] != null ? ItemLabelTeamBinding.bind((View) bindings[4]) : null, (TextView) bindings[13],
                (TextView) bindings[7], (TextView) bindings[8],
                bindings[3] != null ? ItemLabelTeamBinding.bind((View) bindings[3]) : null, (TextView) bindings[12],
                bindings[5] != null ? ItemLabelTeamBinding.bind((View) bindings[5]) : null, (TextView) bindings[14]);
        // Label views that are in the layout but not kept as fields
        TextView monthLabel = (TextView) bindings[10];
        TextView totalLabel = (TextView) bindings[9];
        TextView yesterdayLabel = (TextView) bindings[11];
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Slots 0 to 2 must be present, because their tags are cleared above without checks. The
        // root is then tagged with this binding so data binding can find it from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 only marks the binding as pending; executeBindings() ignores which bits are
            // set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
