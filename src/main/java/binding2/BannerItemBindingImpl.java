/*
 * Concrete banner binding with no variables: a dirty flag is raised on construction and on
 * invalidateAll and a rebind is requested, while executeBindings only clears the flag, so
 * hasPendingBindings reports true just between those two points.
 */
package binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BannerItemBindingImpl extends BannerItemBinding {

    public long dirtyFlags = -1L;


    public BannerItemBindingImpl(DataBindingComponent component, View root) {
        // mapBindings with one slot returns the tagged views; slot 0 is cast to the ImageView
        // handed to the base class.
        super(component, root, (ImageView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        this.banner.setTag(null);
        // Storing the binding under the dataBinding tag lets a later bind on the same root find
        // it.
        root.setTag(com.cyverio.dfen.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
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
            this.dirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
