/*
 * Concrete data binding that records the last variable set and does no other binding work. The
 * dirty flag is set to 2 at construction and on invalidateAll, each followed by requestRebind, and
 * executeBindings clears it, which is what hasPendingBindings checks.
 */
package binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DataItemBindingImpl extends DataItemBinding {

    public long dirtyFlags = -1L;

    @NonNull
    public final View rootView;

    public DataItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // One binding slot is mapped; element 0 becomes rootView and its layout tag is cleared.
        Object[] tags = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.rootView = (View) tags[0];
        this.rootView.setTag(null);
        root.setTag(com.cyverio.dfen.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Accepts every variable ID, storing the object without type checks and reporting it as
        // handled.
        this.viewModel = viewModel;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
