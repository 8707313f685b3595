/*
 * Binds a user row: the constructor finds five view slots, hands the name, avatar include and
 * title up to SearchUserItemBinding, and schedules a first pass. State is the dirtyFlags word,
 * read and written under the binding's own lock. The constructor and invalidateAll() set bit 0x2
 * and call requestRebind(), which schedules executeBindings(). That pass reads and clears the
 * word, and when 0x2 was set it gives nameView a corner background built from color_1ce78a. The
 * item passed to setVariable() is used by no pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

import app.follow2.UserItem;
import app.util3.AppUtils;
import androidx.databinding.DataBindingComponent;

public final class AvatarTitleItemBinding extends SearchUserItemBinding {
    /**
     * Maps the avatarLayout and titleView ids to slots 3 and 4 of the five-slot array that
     * mapBindings fills; slots 0 to 2 are not listed here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.avatarLayout, 3);
        viewIdMap.put(R.id.titleView, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Must set the bit executeBindings() tests (0x2). Setting 1 here would make executeBindings() skip the background.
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
        // A non-null value that is not a UserItem throws ClassCastException; otherwise the item is
        // dropped and true is returned for any variableId.
        UserItem item2 = (UserItem) item;
        return true;
    }

    public AvatarTitleItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private AvatarTitleItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is an include: when it is null, avatarLayout is null instead of a nested binding.
        super(bindingComponent, view, (TextView) bindings[2],
                bindings[3] != null ? ViewUserAvatarBinding.bind((View) bindings[3]) : null, (TextView) bindings[4]);
        // nameView (slot 2) must be present, otherwise setTag throws NullPointerException. executeBindings()
        // also uses it without a check.
        this.nameView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        // This tag lets data binding find this binding from its root view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long bindingDirtyFlags;
        synchronized (this) {
            bindingDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((bindingDirtyFlags & 0x2) != 0) {
            AppUtils.applyCornerBackground(this.nameView, null, null, ViewDataBinding.getColorFromResource(this.nameView, R
                    .color
                    .color_1ce78a), 1, 12, 0, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }
}
