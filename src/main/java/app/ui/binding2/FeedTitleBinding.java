/*
 * Binds the user follow item layout. mapBindings gathers five slots, the included avatar layout is
 * bound when present, and the name view is styled once per full invalidation. Unlike the other
 * concrete bindings in this package, setVariable checks the id and the type before accepting a
 * value.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.follow.UserFollowItem;
import app.util3.AppUtils;

import com.cyverio.dfen.R;

public final class FeedTitleBinding extends ItemUserFollowBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slot 3 is the included avatar layout and slot 4 the title. Slots 0 to 2 are not in this
        // map.
        sparseIntArray.put(R.id.avatarLayout, 3);
        viewIdMap.put(R.id.titleView, 4);
    }

    public FeedTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private FeedTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets slot 2 as its first text view, then the avatar binding or null, then
        // slot 4.
        super(bindingComponent, root, (TextView) bindings[2], bindings[3] != null ? ViewUserAvatarBinding.bind((View) bindings[3]) : null, (TextView) bindings[4]);
        this.dirtyFlags = -1;
        // nameView and the two FrameLayouts in slots 0 and 1 lose the tags that mapBindings used.
        this.nameView.setTag((Object) null);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        ((FrameLayout) bindings[1]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // 2 is the bit that executeBindings tests. Setting it before requestRebind makes the first
        // pass paint the name background.
        synchronized (this) {
            this.dirtyFlags = 2;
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags2 & 2) != 0) {
            TextView nameView = this.nameView;
            // The color is resolved from nameView's own context and passed in the fourth position,
            // with both earlier color positions null.
            AppUtils.applyCornerBackground(nameView, null, null, ViewDataBinding.getColorFromResource(nameView, R.color.color_1ce78a), 1, 12, 0, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 1 with a UserFollowItem, or null, is taken; any other id or type returns false.
        // The item is not kept.
        if (1 != variableId || (variable != null && !(variable instanceof UserFollowItem))) return false;
        // The guard above means this cast cannot throw, because variable is null or a
        // UserFollowItem. For example, setVariable(1, null) reaches here and returns true, while
        // setVariable(2, item) has already returned false.
        UserFollowItem item = (UserFollowItem) variable;
        return true;
    }
}
