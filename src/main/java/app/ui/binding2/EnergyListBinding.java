/*
 * Concrete binding that fills FragRankListTeamBinding's three energy TextViews, RecyclerView and
 * SmartRefreshLayout from a seven-slot view array, and keeps one extra LinearLayout of its own. A
 * single dirty bit is set by the constructor and by invalidateAll. When it is set, the next
 * executeBindings gives that LinearLayout a white corner background through
 * AppUtils.applyCornerBackground. Later passes skip this until the binding is invalidated again.
 */
package app.ui.binding2;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class EnergyListBinding extends FragRankListTeamBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    public final LinearLayout energyLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.energyView1, 2);
        sparseIntArray.put(R.id.energyView2, 3);
        sparseIntArray.put(R.id.energyView3, 4);
        sparseIntArray.put(R.id.smartRefreshLayout, 5);
        sparseIntArray.put(R.id.recyclerView, 6);
    }

    public EnergyListBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 is the root FrameLayout, 1 is the tag-mapped energyLayout, and 2 to 6
        // come from VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed by binding tag or by VIEW_IDS
    private EnergyListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: the three TextViews, then the
        // RecyclerView (slot 6) before the SmartRefreshLayout (slot 5).
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[6], (SmartRefreshLayout) bindings[5]);
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.energyLayout = linearLayout;
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        linearLayout.setTag((Object) null);
        // Registering the binding on the root lets DataBindingUtil.getBinding find it from the
        // view.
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
            // The read and the reset happen under one lock, so an invalidateAll that races with
            // this pass is not lost.
            this.mDirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            // The white color is resolved through energyLayout's own resources.
            AppUtils.applyCornerBackground(this.energyLayout, ViewDataBinding.getColorFromResource(this.energyLayout, R.color.white), null, null, 0, 16, 3, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
