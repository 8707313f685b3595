/*
 * Binds a feed item layout by mapping fifteen views of the inflated tree into an array and handing
 * them to the FeedNightItemBinding constructor, including an avatar sub-binding and three image
 * sub-bindings built from included views. It then paints rounded backgrounds on two text views.
 * mDirtyFlags is the shared state: the constructor and invalidateAll() set it and call
 * requestRebind(), hasPendingBindings() reports any nonzero value, and executeBindings() takes and
 * clears it before drawing. The ArticleItem given to setVariable() does not reach any view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.ArticleItem;
import app.util3.AppUtils;

import com.cyverio.dfen.R;

public final class FeedItemBinding4 extends FeedNightItemBinding {

    /**
     * Maps view ids to slots in the array that mapBindings() fills. Slots 0 to 3 are not listed,
     * so only binding tags placed in the layout can fill them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatarLayout, 4);
        sViewsWithIds.put(R.id.feedImage1, 5);
        sViewsWithIds.put(R.id.feedImage2, 6);
        sViewsWithIds.put(R.id.feedImage3, 7);
        sViewsWithIds.put(R.id.titleView, 8);
        sViewsWithIds.put(R.id.subTitleView, 9);
        sViewsWithIds.put(R.id.contentView, 10);
        sViewsWithIds.put(R.id.browseView, 11);
        sViewsWithIds.put(R.id.toppingView, 12);
        sViewsWithIds.put(R.id.commentView, 13);
        sViewsWithIds.put(R.id.praiseView, 14);
    }

    public long mDirtyFlags = -1L;

    public FeedItemBinding4(DataBindingComponent bindingComponent, View root) {
        // The count 15 sizes the array to slots 0 through 14, one past the largest listed slot. A
        // listed id that is missing from the tree leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FeedItemBinding4(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Included layouts get their own bindings only when their root view was found. For
        // example, with no avatarLayout view, slot 4 is null and null is passed on instead of
        // calling bind() on null.
        super(bindingComponent, root, (TextView) views[2], views[4] != null ? ViewUserAvatarBinding.bind((View) views[4]) : null,
                (TextView) views[11], (TextView) views[13], (TextView) views[10],
                views[5] != null ? FeedImageBinding.bind((View) views[5]) : null,
                views[6] != null ? ViewFeedImage2Binding.bind((View) views[6]) : null,
                views[7] != null ? ViewFeedImage3Binding.bind((View) views[7]) : null, (TextView) views[3], (LinearLayout) views[0],
                (TextView) views[14], (TextView) views[9], (TextView) views[8], (TextView) views[12]);

        this.titleView.setTag(null);
        this.commentCountView.setTag(null);
        this.actionLayout.setTag(null);
        ((FrameLayout) views[1]).setTag(null);
        // Storing this object under the dataBinding tag is what lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 is the only bit executeBindings() tests, so setting it makes the next pass apply the
            // backgrounds.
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
        ArticleItem item = (ArticleItem) variable;
        // Any id is reported as handled. The value is cast but not kept, so a non-null object of
        // another type throws ClassCastException, while null passes.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Read and clear under the lock, so a invalidateAll() that sets the bit again is picked up on the
            // next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Backgrounds are applied only after construction or invalidateAll(); passes with no flag set leave
        // them unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            AppUtils.applyCornerBackground(this.titleView, null, null, ViewDataBinding.getColorFromResource(this.titleView, R.color.color_1ce78a), 1, 14, 0, null);
            AppUtils.applyCornerBackground(this.commentCountView, ViewDataBinding.getColorFromResource(this.commentCountView, R.color.color_2637d1ff), null, null, 0, 4, 0, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
