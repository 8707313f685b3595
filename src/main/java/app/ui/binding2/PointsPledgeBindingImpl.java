/*
 * Binds a ConstraintLayout-rooted wallet layout. The constructor maps thirteen view slots, passes
 * seven of them to WalletBinding, keeps slot 1 as backgroundView and requests a rebind. When bit 0
 * of mDirtyFlags is set, executeBindings() resolves two colour resources against backgroundView
 * and hands them to AppUtils.applyCornerBackground(). The flags are reset under the object's lock
 * before that, so an invalidateAll() arriving meanwhile sets the bit again for the next pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util3.AppUtils;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete WalletBinding whose executeBindings() paints a two-colour corner background on backgroundView.
 */
public final class PointsPledgeBindingImpl extends WalletBinding {
    /**
     * View IDs fill slots 2 to 12. Slot 0 is the root, and slot 1 is backgroundView, which has no
     * entry in this map.
     */
    public static final SparseIntArray sViewsWithIds;

    public final View backgroundView;
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pointsLayout, 2);
        sparseIntArray.put(R.id.pointsLabel, 3);
        sparseIntArray.put(R.id.pointsView, 4);

        sparseIntArray.put(R.id.pledgeLabel, 5);
        sparseIntArray.put(R.id.pointsDisableView, 6);
        sparseIntArray.put(R.id.detailsView1, 7);

        sparseIntArray.put(R.id.diamondLabel, 8);
        sparseIntArray.put(R.id.diamondView, 9);
        sparseIntArray.put(R.id.diamondDisableLabel, 10);
        sparseIntArray.put(R.id.diamondDisableView, 11);
        sparseIntArray.put(R.id.detailsView2, 12);
    }

    public PointsPledgeBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                   @NonNull final View root) {
        // 13 sizes the array for slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private PointsPledgeBindingImpl(final DataBindingComponent bindingComponent,
                                    final View root,
                                    final Object[] bindings) {
        // The slots passed in order are detailsView1 (7), detailsView2 (12), diamondDisableView
        // (11), diamondView (9), pointsDisableView (6), pointsLayout (2) and pointsView (4). The
        // label slots 3, 5, 8 and 10 are not handed on.
        super(bindingComponent, root, (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[6], (ConstraintLayout) bindings[2], (TextView) bindings[4]);
        // All bits are set first, then narrowed to bit 0 under the lock just before requestRebind().
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        View view2 = (View) bindings[1];
        this.backgroundView = view2;
        view2.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0 is the value executeBindings() tests, so this first rebind paints the
            // background.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variableId is accepted, and nothing is stored or marked dirty.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0 is the only flag. When it is set, the background is repainted once; executeBindings() then
        // clears the flags, so hasPendingBindings() reports false until invalidateAll() runs.
        if ((1L & dirtyFlags) != 0L) {
            final View backgroundView = this.backgroundView;
            AppUtils.applyCornerBackground(backgroundView, getColorFromResource(backgroundView, R.color.color_ee5d2e), getColorFromResource(this.backgroundView, R.color.color_ffe5ae), null, 0, 0, 0, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
