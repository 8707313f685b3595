/*
 * Binds the empty-data page: the constructor fills 3 view slots, hands the empty TextView to
 * ViewDataEmptyPageBinding and registers itself on the root FrameLayout. invalidateAll sets dirty
 * bit 0x2 and requests a rebind, while executeBindings only clears mDirtyFlags. The text and icon
 * therefore keep whatever the layout gives them. setVariable checks the value's type but stores
 * nothing.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.EmptyDataItem;

import com.cyverio.dfen.R;

/**
 * 无数据页
 */
public final class EmptyPageBindingImpl extends ViewDataEmptyPageBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.netErrorIcon, 1);
        viewIdMap.put(R.id.empty, 2);
    }

    public EmptyPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1 and 2 come from viewIdMap; slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private EmptyPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            );
        ImageView netErrorIcon = (ImageView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Registering on the root lets a later bind of the same view return this instance instead
        // of building another.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; executeBindings never tests 0x2, so the
                // exact bit does not change what it does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // only an EmptyDataItem is accepted; other types fail the cast
        // the com-family EmptyBinder rows bind this layout too and show its own content
        if (variable != null && !(variable instanceof EmptyDataItem)) return false;
        // Only null or an EmptyDataItem reaches this cast, so the cast cannot fail; the item is
        // then dropped.
        EmptyDataItem item = (EmptyDataItem) variable;
        // The result does not depend on variableId: for example, setVariable(anyId, null) returns
        // true.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
        // across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
