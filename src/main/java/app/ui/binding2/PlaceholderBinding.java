/*
 * Binds a layout whose only gathered view is the root FrameLayout, with no views found by id and
 * no data. The constructor registers the binding on the root and requests one rebind. After that,
 * executeBindings clears the flag, and hasPendingBindings reports false until invalidateAll sets
 * the flag again.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.cyverio.dfen.R;

public final class PlaceholderBinding extends ActCircleDetailBinding {
    public long dirtyFlags;

    public PlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and a null id map, so mapBindings records only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // -1 sets all bits; the synchronized block a few lines below replaces it with 1.
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id; the value is neither cast nor kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
