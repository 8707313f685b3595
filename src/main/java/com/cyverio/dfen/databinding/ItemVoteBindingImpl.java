/*
 * Concrete binding for item_vote that resolves the layout's views into ten slots, stores them
 * through the abstract parent, and styles one inner LinearLayout. Construction clears the tags on
 * the root and on that inner layout, then calls invalidateAll, which sets dirty bit 0x2 and
 * requests a rebind. executeBindings takes and clears the flags under the object lock. When bit
 * 0x2 was set, it passes a resource color and fixed literals to TextViewStyler.applyStyle.
 * setVariable routes variable id 1 to setData.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;


public class ItemVoteBindingImpl extends ItemVoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight id-based views occupy slots 2 to 9; slots 0 and 1 are the root and the inner
        // LinearLayout, which are found by tag.
        sViewsWithIds.put(R.id.userAvatarSubTitleView, 2);
        sViewsWithIds.put(R.id.action, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.contentView, 5);
        sViewsWithIds.put(R.id.progressLayout, 6);
        sViewsWithIds.put(R.id.progressView, 7);
        sViewsWithIds.put(R.id.itemView1, 8);
        sViewsWithIds.put(R.id.itemView2, 9);
    }
    /**
     * The layout in slot 1, kept only here because the parent has no field for it; executeBindings
     * styles it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 through 9 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes itemLayout. The other arguments follow the parent's parameter
        // order, not slot order, for example action comes from slot 3 and titleView from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.cyverio.dfen.widget.UserAvatarSubTitleView) bindings[2]
            );
        // Clears the tag that marked the root, the same view as itemLayout, for mapBindings.
        this.itemLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Needed so the first rebind applies the style to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2, which is the single bit executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is cast to VoteBinder, and a mismatched type throws ClassCastException. Other ids
        // leave everything unchanged and return false.
        if (1 == variableId) {
            setData((com.cyverio.dfen.mine.ui.community.binder.VoteBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyverio.dfen.mine.ui.community.binder.VoteBinder Data) {
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field whose change could be handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock so no invalidation is lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the pass after construction and after every invalidateAll, since both leave bit
        // 0x2 set.
        if ((dirtyFlags & 0x2L) != 0) {
                // The color is looked up through mboundView1's own resources each pass; the other
                // arguments are constants.
                AppUtils.applyCornerBackground(this.mboundView1, ViewDataBinding.getColorFromResource(this.mboundView1, 2131099871), null, null, 0, 8, 0, null);
        }
    }
    /**
     * Replaced by 0x2 when the constructor body calls invalidateAll, which runs after this
     * initializer.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
