/*
 * Binds one notice row layout: the constructor finds the row's views by id and binding tag, hands
 * them to CircleNoticeItemBinding and registers itself on the root view. invalidateAll and
 * executeBindings share mDirtyFlags under a lock. invalidateAll sets a bit and requests a rebind,
 * while executeBindings only clears the flags and writes to no view. setVariable accepts the item
 * but keeps nothing, and onFieldChange ignores every observable change.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.circle.adapter.CircleNoticeItem;

import com.cyverio.dfen.R;

public final class AvatarItemBindingImpl extends CircleNoticeItemBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.avatarLayout, 2);
        viewIdMap.put(R.id.titleView, 3);
        viewIdMap.put(R.id.infoView, 4);
    }

    public AvatarItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots: slot 0 is the FrameLayout root, slot 1 the
        // ConstraintLayout found by its binding tag, and slots 2 to 4 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private AvatarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is an included layout; when it is missing, the superclass gets null rather than a
        // binding.
        super(bindingComponent, root
            , bindings[2] != null ? AvatarLayoutBinding.bind((View) bindings[2]) : null
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Tagging the root with this binding lets the library return the same instance when the
        // view is bound again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit set here, and executeBindings never tests it; any
                // nonzero value makes hasPendingBindings true until executeBindings clears it.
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
        // only a CircleNoticeItem is accepted; other types fail the cast
        CircleNoticeItem item = (CircleNoticeItem) variable;
        // Returns true for any variableId once the cast succeeds; a null value also passes the
        // cast.
        return true;
    }

    @Override
    public final void executeBindings() {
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
