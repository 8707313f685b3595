/*
 * Binds the feed detail header layout and styles two of its text views. The constructor collects
 * fifteen slots with mapBindings and wraps three included layouts in their own bindings. It hands
 * the views and bindings to ItemFeedDetailHeaderBinding, clears the lookup tags and requests a
 * rebind with bit 2 set. executeBindings applies corner backgrounds to titleView and commentView
 * only when that bit was set, which is on the first pass and after invalidateAll.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.FeedHeaderItem;
import app.util3.AppUtils;

import com.cyverio.dfen.R;

public final class FeedItemBinding3 extends ItemFeedDetailHeaderBinding {
    /**
     * Slots 5 to 7 are included layouts: the avatar and two feed image views. Slots 8 to 14 are
     * plain views. Slots 0 to 4 are not listed here.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.avatarLayout, 5);
        viewIdMap.put(R.id.feedImage1, 6);
        viewIdMap.put(R.id.feedImage2, 7);
        viewIdMap.put(R.id.feedTitle, 8);
        viewIdMap.put(R.id.titleView, 9);
        viewIdMap.put(R.id.subTitleView, 10);
        viewIdMap.put(R.id.contentView, 11);
        viewIdMap.put(R.id.recyclerView, 12);
        viewIdMap.put(R.id.browseView, 13);
        viewIdMap.put(R.id.commentLabel, 14);
    }

    public FeedItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private FeedItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include is bound only when its slot is non-null. A layout without avatarLayout, for
        // example, gives the superclass a null avatar binding instead of failing inside bind. The
        // arguments are positional and many are TextView, so a reordered slot would still compile.
        super(bindingComponent, root, (TextView) bindings[3], bindings[5] != null ? ViewUserAvatarBinding.bind((View) bindings[5]) : null, (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[11], bindings[6] != null ? FeedImageBinding.bind((View) bindings[6]) : null, bindings[7] != null ? ViewFeedImage2Binding.bind((View) bindings[7]) : null, (TextView) bindings[8], (TextView) bindings[4], (LinearLayout) bindings[0], (RecyclerView) bindings[12], (TextView) bindings[10], (TextView) bindings[9]);
        this.dirtyFlags = -1;
        // These three fields are set by the superclass constructor above. Slots 1 and 2 also lose
        // their lookup tags below, though no field keeps them.
        this.titleView.setTag((Object) null);
        this.commentView.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        ((FrameLayout) bindings[2]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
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
        // Bit 2 is the value that the constructor and invalidateAll store.
        if ((dirtyFlags2 & 2) != 0) {
            TextView titleView = this.titleView;
            // titleView passes its color in the fourth position, after the two null color
            // positions. commentView below passes its color first. The numeric arguments go to
            // AppUtils unchanged.
            AppUtils.applyCornerBackground(titleView, null, null, ViewDataBinding.getColorFromResource(titleView, R.color.color_1ce78a), 1, 14, 0, null);
            TextView commentView = this.commentView;
            AppUtils.applyCornerBackground(commentView, ViewDataBinding.getColorFromResource(commentView, R.color.color_2637d1ff), null, null, 0, 4, 0, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id returns true. A non-null value of another type throws ClassCastException in this
        // cast, and the header item is not kept.
        FeedHeaderItem item = (FeedHeaderItem) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
