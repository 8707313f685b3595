/*
 * Builds the item_search_user binding and styles the action text whenever all bindings are
 * invalidated. The constructor takes the root and the action view from slots 0 and 1, found by
 * tag, and the avatar view from slot 2, found by id. It clears the marker tags and calls
 * invalidateAll. That call sets bit 0x2 and schedules executeBindings, which swaps the flags to 0
 * under the lock and then applies the style. setData only stores the binder.
 */
package com.cyverio.dfen.databinding;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.widget.UserAvatarTitleView;


public class ItemSearchUserBindingImpl extends ItemSearchUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the avatar view is listed by id. The root (slot 0) and action (slot 1) are found
        // through their tags, which is why the size passed to mapBindings is 3.
        sViewsWithIds.put(R.id.userAvatarTitleView, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (UserAvatarTitleView) bindings[2]
            );
        // action was found by tag, so its tag is cleared now that the field holds it.
        this.action.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the scheduled executeBindings sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves mData unchanged.
        // the app-family UserItem rows bind this layout too, and fill the views themselves
        if (variable != null && !(variable instanceof com.cyverio.dfen.search.binder.SearchUserItemBinder)) return false;
        if (1 == variableId) {
            setData((com.cyverio.dfen.search.binder.SearchUserItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyverio.dfen.search.binder.SearchUserItemBinder Data) {
        // Stores the reference only; no dirty bit is set, so the action style is not reapplied.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, and the style is applied outside
            // it, so concurrent calls do not both act on the same flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set only by invalidateAll. For example, the first pass sees 0x2 and styles action, and a
        // repeat call with the flags at 0 does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
                    // Resolves R.color.color_theme from the view's context into the third slot,
                    // with Typeface.BOLD and 12 among the trailing ints.
                    AppUtils.applyCornerBackground(this.action, null, null, getColorFromResource(this.action, R.color.color_theme), android.graphics.Typeface.BOLD, 12, 0, null);
        }
    }
    /**
     * Starts with all bits set, so the binding reports pending work until invalidateAll sets it to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
