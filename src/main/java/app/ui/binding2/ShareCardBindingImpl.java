/*
 * Binds a FrameLayout-rooted share-card layout. The constructor maps twelve view slots, wraps the
 * included avatar layout in a ViewUserAvatarBinding, and passes it and six views to
 * FriendsBinding. It also keeps slot 1 as bannerView and requests a first rebind.
 * executeBindings() copies and clears mDirtyFlags under the object's lock and, when bit 0 was set,
 * resolves colour resources against each view before calling AppUtils.applyCornerBackground().
 * invalidateAll() is how that pass is repeated.
 */
package app.ui.binding2;


import com.cyverio.dfen.databinding.ViewUserAvatarBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util3.AppUtils;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete FriendsBinding whose executeBindings() paints corner backgrounds on titleView and bannerView.
 */
public final class ShareCardBindingImpl extends FriendsBinding {
    /**
     * Slot 0 is the root FrameLayout. Slots 1 to 3 (bannerView, a ConstraintLayout and a TextView)
     * have no entry here, and the IDs below fill slots 4 to 11.
     */
    public static final SparseIntArray sViewsWithIds;

    public final View bannerView;
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.avatarLayout, 4);
        sparseIntArray.put(R.id.contentLayout, 5);
        sparseIntArray.put(R.id.titleLabel, 6);
        sparseIntArray.put(R.id.titleView, 7);
        sparseIntArray.put(R.id.subTitleLabel, 8);
        sparseIntArray.put(R.id.subTitleView, 9);
        sparseIntArray.put(R.id.qrCode, 10);
        sparseIntArray.put(R.id.shareView, 11);
    }

    public ShareCardBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ShareCardBindingImpl(final DataBindingComponent bindingComponent,
                                 final View root,
                                 final Object[] bindings) {
        // bindings[4] is null when avatarLayout is absent from the inflated layout, and then null
        // is passed instead of calling ViewUserAvatarBinding.bind(). The other arguments are
        // contentLayout (5), the slot-3 TextView, qrCode (10), shareView (11), subTitleView (9)
        // and the titleView ID (7).
        super(bindingComponent, root, bindings[4] != null ? ViewUserAvatarBinding.bind((View) bindings[4]) : null, (FrameLayout) bindings[5], (TextView) bindings[3], (ImageView) bindings[10], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[7]);
        // All bits are set first, then narrowed to bit 0 under the lock just before requestRebind().
        this.mDirtyFlags = -1L;
        // Clearing tags on the bound views and on the slot-0 and slot-2 layouts removes the
        // markers mapBindings() used to locate them.
        this.titleView.setTag((Object) null);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        View view2 = (View) bindings[1];
        this.bannerView = view2;
        view2.setTag((Object) null);
        ((ConstraintLayout) bindings[2]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        // Accepts any variableId without storing the value, so setting a variable here never marks
        // the binding dirty.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 0 is ever set. Flags 1 gives 1 & 1 = 1, so both backgrounds are applied; flags
        // 0 skips them until invalidateAll() sets the bit again.
        if ((1L & dirtyFlags) != 0L) {
            final TextView titleView = this.titleView;
            AppUtils.applyCornerBackground(titleView, getColorFromResource(titleView, R.color.color_ceeaf8), null, null, 0, 4, 0, null);

            final View bannerView = this.bannerView;
            AppUtils.applyCornerBackground(bannerView, getColorFromResource(bannerView, R.color.color_348dee), getColorFromResource(this.bannerView, R.color.color_dcedf8), null, 0, 0, 0, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
