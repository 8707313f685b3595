package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

import app.follow2.UserItem;
import app.util3.AppUtils;

public final class AvatarTitleItemBinding extends SearchUserItemBinding {
    /**
     * Slots 3 and 4 come from ids, and slots 0 to 2 are filled positionally. The array length is
     * 5, one past the highest slot.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.avatarLayout, 3);
        viewIdMap.put(R.id.titleView, 4);
    }

    @Override
    public final void C() {
        synchronized (this) {
            // Must set the bit w() tests (0x2). Setting 1 here would make w() skip the background.
            dirtyFlags = 2;
        }
        G();
    }

    @Override
    public final boolean A() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean I(Object item) {
        UserItem item2 = (UserItem) item;
        return true;
    }

    public AvatarTitleItemBinding(androidx.databinding.b_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.F(bindingComponent, view, 5, null, viewIdMap));
    }

    private AvatarTitleItemBinding(androidx.databinding.b_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2],
                bindings[3] != null ? ViewUserAvatarBinding.bind((View) bindings[3]) : null, (TextView) bindings[4]);
        // nameView (slot 2) must be present, otherwise setTag throws NullPointerException. w()
        // also uses it without a check.
        this.nameView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        G();
    }

    @Override
    public final void w() {
        long bindingDirtyFlags;
        synchronized (this) {
            bindingDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // -1 & 0x2 is non-zero, so the first pass applies the background as well.
        if ((bindingDirtyFlags & 0x2) != 0) {
            AppUtils.applyCornerBackground(this.nameView, null, null, ViewDataBinding.z(this.nameView, R
                    .color
                    .color_1ce78a), 1, 12, 0, null);
        }
    }
}
