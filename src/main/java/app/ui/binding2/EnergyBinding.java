/*
 * Binds the energy ranking page, a RankListNodeBinding whose layout adds three container views.
 * The constructor fills eleven slots with mapBindings. It passes the list, the refresh layout and
 * two text views to the superclass, keeps the containers, and schedules a rebind with dirty bit 1
 * set. executeBindings runs after that request or after invalidateAll. It takes and clears the
 * flags and, when bit 1 was set, gives each container a background from color resources through
 * AppUtils.applyCornerBackground.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppUtils;

import com.cyverio.dfen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class EnergyBinding extends RankListNodeBinding {
    /**
     * Slots 4 to 10 are found by id. Slots 0 to 3 are not listed here; they hold the root and the
     * three containers the constructor keeps.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final LinearLayout energyLayout;
    public final FrameLayout todayLayout;
    public final FrameLayout todayTotalLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.energyLayout, 4);
        viewIdMap.put(R.id.todayLabel, 5);
        viewIdMap.put(R.id.todayView, 6);
        viewIdMap.put(R.id.todayTotalLabel, 7);
        viewIdMap.put(R.id.todayTotalView, 8);
        viewIdMap.put(R.id.smartRefreshLayout, 9);
        viewIdMap.put(R.id.recyclerView, 10);
    }

    public EnergyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private EnergyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass labelView receives todayTotalView (slot 8) and valueView receives
        // todayView (slot 6). The argument order must follow RankListNodeBinding's parameters,
        // since the two text arguments share a type and a swap would still compile.
        super(bindingComponent, root, (RecyclerView) bindings[10], (SmartRefreshLayout) bindings[9], (TextView) bindings[8], (TextView) bindings[6]);
        LinearLayout energyView = (LinearLayout) bindings[4];
        TextView todayLabel = (TextView) bindings[5];
        TextView todayTotalLabel = (TextView) bindings[7];
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.energyLayout = (LinearLayout) bindings[1];
        this.energyLayout.setTag((Object) null);
        this.todayLayout = (FrameLayout) bindings[2];
        this.todayLayout.setTag((Object) null);
        this.todayTotalLayout = (FrameLayout) bindings[3];
        this.todayTotalLayout.setTag((Object) null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The flags are copied and cleared under the lock. An invalidateAll that arrives
            // during the work below sets the flag again and causes a later pass instead of being
            // lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the constructor and invalidateAll set bit 1, so the backgrounds are rebuilt on the
        // first pass and after each full invalidation, and skipped on other passes.
        if ((dirtyFlags2 & 1) != 0) {
            LinearLayout energyLayout = this.energyLayout;
            // Colors are resolved through each view's own context. energyLayout passes only a fill
            // color, while the two day layouts below also pass a second color in the next
            // position.
            AppUtils.applyCornerBackground(energyLayout, ViewDataBinding.getColorFromResource(energyLayout, R.color.white), null, null, 0, 16, 3, null);
            FrameLayout todayLayout = this.todayLayout;
            AppUtils.applyCornerBackground(todayLayout, ViewDataBinding.getColorFromResource(todayLayout, R.color.color_f9efec),
                    ViewDataBinding.getColorFromResource(this.todayLayout, R.color.color_ffe5ae), null, 0, 6, 0, null);
            FrameLayout todayTotalLayout = this.todayTotalLayout;
            AppUtils.applyCornerBackground(todayTotalLayout, ViewDataBinding.getColorFromResource(todayTotalLayout, R.color.color_fff3f3),
                    ViewDataBinding.getColorFromResource(this.todayTotalLayout, R.color.color_f5dfdf), null, 0, 6, 0, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and the value is ignored; no variable affects these bindings.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
