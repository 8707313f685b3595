/*
 * Builds the working binding for the user-centre screen on top of FragRankListBinding. The public
 * constructor maps the view tree into a twenty-slot array. The private constructor passes fifteen
 * of those slots up to the superclass and keeps three layouts of its own, clears view tags,
 * registers this object on the root and schedules a first pass. On that pass, and after each
 * invalidateAll, executeBindings gives the three kept layouts shape backgrounds from colour
 * resources. dirtyFlags is read and written only under the instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;

public final class UserCenterBinding extends FragRankListBinding {

    public long dirtyFlags = -1L;

    public UserCenterBinding(DataBindingComponent root, View view) {
        // viewIds fills slots 5 to 19 by view id, and slots 0 to 4 are filled from layout tags, so
        // 20 covers the highest index.
        this(root, view, ViewDataBinding.mapBindings(root, view, 20, null, viewIds));
    }

    private UserCenterBinding(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view,
                (View) bindings[15],
                bindings[5] != null ? ViewUserAvatarBinding.bind((View) bindings[5]) : null,
                (FrameLayout) bindings[4],
                (LinearLayout) bindings[6],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (TextView) bindings[16],
                (RecyclerView) bindings[19],
                (SmartRefreshLayout) bindings[18],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[14],
                (TextView) bindings[17]);
        // frameLayout is not declared in this class, so it comes from FragRankListBinding; its tag
        // is cleared like those of the other tagged views.
        frameLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slots 1 to 3 are not handed to the superclass; this class keeps them in its own final
        // fields because executeBindings paints them.
        this.cardLayout = (LinearLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.levelLayout = (FrameLayout) bindings[2];
        this.levelLayout.setTag(null);
        this.valueLayout = (FrameLayout) bindings[3];
        this.valueLayout.setTag(null);
        // Lets the data-binding library return this object when asked for the binding of the root
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules a later pass that reaches executeBindings with bit 1 set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock and applied outside it. A invalidateAll() call made
        // during the apply sets bit 1 again rather than being lost.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 1 is ever set, by the constructor and by invalidateAll().
        if ((dirtyFlagsLocal & 1L) != 0) {
            // card gets a background built from the white colour resource. level and value each
            // get a background built from two colour resources of their own.
            LinearLayout card = cardLayout;
            shape.ShapeExt.setShapeBackground(card, ViewDataBinding.getColorFromResource(card, R.color.white), null, null, 0, 16, 3, null);
            FrameLayout level = levelLayout;
            shape.ShapeExt.setShapeBackground(level, ViewDataBinding.getColorFromResource(level, R.color.color_f9efec),
                    ViewDataBinding.getColorFromResource(levelLayout, R.color.color_ffe5ae), null, 0, 6, 0, null);
            FrameLayout value = valueLayout;
            shape.ShapeExt.setShapeBackground(value, ViewDataBinding.getColorFromResource(value, R.color.color_fff3f3),
                    ViewDataBinding.getColorFromResource(valueLayout, R.color.color_f5dfdf), null, 0, 6, 0, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object o) {
        return true;
    }

    /**
     * Declared below the constructor but final, so each is assigned exactly once, right after the
     * superclass call.
     */
    public final LinearLayout cardLayout;
    public final FrameLayout levelLayout;
    public final FrameLayout valueLayout;
    /**
     * Maps each view id to its slot in the twenty-slot array. For example, recyclerView goes to
     * slot 19, which the constructor casts to RecyclerView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.avatarLayout, 5);
        viewIds.put(R.id.energyLayout, 6);
        // Slot 7, todayLabel, is mapped here but is not among the slots the constructor reads.
        viewIds.put(R.id.todayLabel, 7);
        viewIds.put(R.id.todayView, 8);
        viewIds.put(R.id.todayTotalLabel, 9);
        viewIds.put(R.id.todayTotalView, 10);
        viewIds.put(R.id.titleView, 11);
        viewIds.put(R.id.levelView, 12);
        viewIds.put(R.id.energyView, 13);
        viewIds.put(R.id.valueLabel, 14);
        viewIds.put(R.id.avatarLabel, 15);
        viewIds.put(R.id.nameLabel, 16);
        viewIds.put(R.id.valueTab, 17);
        viewIds.put(R.id.smartRefreshLayout, 18);
        viewIds.put(R.id.recyclerView, 19);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
