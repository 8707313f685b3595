/*
 * Binds a feed item layout by mapping fifteen view slots. It builds bindings for the avatar
 * include and the three image-row includes, then hands them to the FeedItemBinding parent along
 * with the text views. Its only drawing is two rounded backgrounds, on nameView and tagView, done
 * in executeBindings while dirty bit 0x2 is set. The constructor, invalidateAll,
 * hasPendingBindings and executeBindings share the dirty flags under the object lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyverio.dfen.R;

import app.feed.FeedItem;
import app.util3.AppUtils;

public final class FeedItemBinding2 extends FeedItemBinding  {

    /**
     * Slots 4 to 14 are found by id. Slots 0 to 3 are the tagged views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.avatarLayout, 4);
        viewIndices.put(R.id.feedImage1, 5);
        viewIndices.put(R.id.feedImage2, 6);
        viewIndices.put(R.id.feedImage3, 7);
        viewIndices.put(R.id.titleView, 8);
        viewIndices.put(R.id.subTitleView, 9);
        viewIndices.put(R.id.contentView, 10);
        viewIndices.put(R.id.browseView, 11);
        viewIndices.put(R.id.toppingView, 12);
        viewIndices.put(R.id.commentView, 13);
        viewIndices.put(R.id.praiseView, 14);
    }

    public FeedItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,null, viewIndices));
    }

    private FeedItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include is bound here with its own bind method. If an include is missing, its slot
        // is null and the parent receives null rather than an exception.
        super(bindingComponent, root
                , (TextView) bindings[2]
                , bindings[4] != null ? ViewUserAvatarBinding.bind((View) bindings[4]) : null
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , bindings[5] != null ? FeedImageBinding.bind((View) bindings[5]) : null
                , bindings[6] != null ? ViewFeedImage2Binding.bind((View) bindings[6]) : null
                , bindings[7] != null ? ViewFeedImage3Binding.bind((View) bindings[7]) : null
                , (TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[12]

        );


        // The tags were only needed for mapping, so they are cleared once each view is in its
        // slot.
        this.nameView.setTag(null);
        this.tagView.setTag(null);
        this.contentLayout.setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 is the bit that executeBindings tests. Setting it here makes the first pass
            // paint both backgrounds.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so an invalidateAll during
            // painting sets the bit again for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both backgrounds come only from colour resources. The bit decides whether they are
            // repainted, and nothing else changes them.
            AppUtils.applyCornerBackground(nameView, null,null, getColorFromResource(nameView, R.color.color_1ce78a), 1, 14, 0, null);
            AppUtils.applyCornerBackground(tagView, getColorFromResource(tagView, R.color.color_2637d1ff), null, null, 0, 4, 0, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only checks the variable's type.
        FeedItem item = (FeedItem) variable;
        // Returns true for any id. A null passes the cast, while any other type than FeedItem
        // throws ClassCastException before this line.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
