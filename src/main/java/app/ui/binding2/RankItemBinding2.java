/*
 * Wires a rank row into RankItemBinding by mapping seven views from the inflated tree and passing
 * on a card, two image views and three text views. The constructor and invalidateAll() each set
 * mDirtyFlags to 0x2 and call requestRebind(). executeBindings() later resets the flags to zero
 * without touching any view, and hasPendingBindings() reports whether that reset has happened yet.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rank.RankItemBinder;

import com.cyverio.dfen.R;

/**
 * Binding for a rank item with no expressions. executeBindings() only clears flags, so the views keep what the
 * layout gives them.
 */
public final class RankItemBinding2 extends RankItemBinding {

    /**
     * Ids fill slots 1 to 6. Slot 0 is not listed, so only a binding tag in the layout can fill
     * it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.numView, 1);
        sViewsWithIds.put(R.id.levelView, 2);
        sViewsWithIds.put(R.id.avatarLayout, 3);
        sViewsWithIds.put(R.id.avatarView, 4);
        sViewsWithIds.put(R.id.nameView, 5);
        sViewsWithIds.put(R.id.energyView, 6);
    }

    public long mDirtyFlags = -1L;

    public RankItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover index 0 plus the six listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RankItemBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (CardView) views[3], (ImageView) views[4], (TextView) views[5],
                (ImageView) views[2], (TextView) views[6], (TextView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() runs.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            {
                return this.mDirtyFlags != 0;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reported as handled for every id. A non-null argument that is not a RankItemBinder
        // throws ClassCastException at the cast.
        RankItemBinder binder = (RankItemBinder) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to apply; clearing keeps hasPendingBindings() from reporting pending work.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is ever treated as needing a rebind.
        return false;
    }
}
