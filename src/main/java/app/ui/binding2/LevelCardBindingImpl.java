/*
 * Builds a RankListNodeBinding2 from a root LinearLayout, taking five child views by id and
 * passing them to the parent. The constructor and invalidateAll() set dirtyFlags to 2 and request
 * a rebind. setVariable() accepts any variable id. executeBindings() sets no view state.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.rank.NodeRankItemBinder;
import com.cyverio.dfen.R;

public final class LevelCardBindingImpl extends RankListNodeBinding2 {

    /**
     * Slots 1 to 5 are found by id; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1 so all bits read dirty until the constructor stores 2.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.numView, 1);
        viewIds.put(R.id.levelView, 2);
        viewIds.put(R.id.nameView, 3);
        viewIds.put(R.id.energyView, 4);
        viewIds.put(R.id.energyView2, 5);
    }

    public LevelCardBindingImpl(DataBindingComponent component, View view) {
        // Asks for six slots, the root plus the five ids above, with no included layouts.
        this(component, view, mapBindings(component, view, 6, null, viewIds));
    }

    private LevelCardBindingImpl(DataBindingComponent component, View view, Object[] boundViews) {

        // Passes slots in the parent's parameter order: 4, 5, 2, 3, 1. By viewIds these are
        // energyView, energyView2, levelView, nameView and numView. The casts must match each
        // slot's view type.
        super(component, view,
                (TextView) boundViews[4], (TextView) boundViews[5], (ImageView) boundViews[2],
                (TextView) boundViews[3], (TextView) boundViews[1]);

        ((LinearLayout) boundViews[0]).setTag(null);

        // Lets DataBindingUtil.getBinding() return this binding from the root view.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {

        // Returns true for any variableId. A non-null value that is not a NodeRankItemBinder
        // throws ClassCastException here.
        NodeRankItemBinder nodeRankItemBinder = (NodeRankItemBinder) data;

        return true;
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Restores the constructor's value, so hasPendingBindings() reports true until the
            // scheduled pass.
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {

        // No view depends on the flags, so a pass only clears them and hasPendingBindings() then returns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; nothing is observed here.
        return false;
    }
}
