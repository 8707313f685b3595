/*
 * Binds a member row to UserMemberItemBinding by mapping six views and building an avatar
 * sub-binding from the included avatarLayout when that view is present. It then draws rounded
 * backgrounds on the name and level text views. mDirtyFlags carries the pending work: the
 * constructor and invalidateAll() set it and call requestRebind(), and executeBindings() takes and
 * clears it under the lock. The UserMemberItem passed to setVariable() does not affect any view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.follow.UserMemberItem;
import app.util3.AppUtils;

import com.cyverio.dfen.R;

public final class TitleAvatarBinding extends UserMemberItemBinding {

    /**
     * Ids fill slots 4 and 5, while slots 0 to 3 depend on binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatarLayout, 4);
        sViewsWithIds.put(R.id.titleView, 5);
    }

    public long mDirtyFlags = -1L;

    public TitleAvatarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TitleAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // If no avatarLayout view is found, slot 4 is null, and the superclass receives a null
        // avatar binding instead of a bind() call on null.
        super(bindingComponent, root, (TextView) views[3], views[4] != null ? ViewUserAvatarBinding.bind((View) views[4]) : null,
                (TextView) views[2], (TextView) views[5]);

        this.nameView.setTag(null);
        this.levelView.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        ((FrameLayout) views[1]).setTag(null);
        // Registers this object so DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 is the bit executeBindings() checks, so the first pass applies both backgrounds.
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
        // A non-null value of another type throws ClassCastException here. Null passes, and every
        // id returns true.
        UserMemberItem member = (UserMemberItem) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            AppUtils.applyCornerBackground(this.nameView, null, null, ViewDataBinding.getColorFromResource(this.nameView, R.color.color_dc6d6d), 1, 12, 0, null);
            AppUtils.applyCornerBackground(this.levelView, ViewDataBinding.getColorFromResource(this.levelView, R.color.color_1ce78a), null, null, 0, 2, 0,
                    null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
