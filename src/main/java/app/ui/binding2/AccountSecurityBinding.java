/*
 * Builds the working binding for the account security screen on top of ActAccountSecurityBinding.
 * The public constructor runs ViewDataBinding.mapBindings over the view tree into a seven-slot
 * array, using viewIds to place views by id. The private constructor casts five of those slots to
 * TextView and passes them to the base class, registers this object on the root view, sets bit 1
 * of dirtyFlags and schedules a rebind. Every read and write of dirtyFlags happens under the
 * instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class AccountSecurityBinding extends ActAccountSecurityBinding {

    public long dirtyFlags = -1L;

    public AccountSecurityBinding(DataBindingComponent root, View view) {
        // The array has seven slots because viewIds uses slots 1 to 6 and slot 0 holds the root;
        // mapBindings fills a slot only for a view it actually finds.
        this(root, view, ViewDataBinding.mapBindings(root, view, 7, null, viewIds));
    }

    private AccountSecurityBinding(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this under R.id.dataBinding lets the data-binding library hand back this same
        // object when asked for the binding of this root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules a later pass that reaches executeBindings; executeBindings here only clears
        // the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object o) {
        return true;
    }

    /**
     * Maps each view id to its slot in the mapBindings array. For example, modifyPassword goes to
     * slot 3, which the private constructor passes as the first TextView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.phoneLabel, 1);
        viewIds.put(R.id.phoneView, 2);
        viewIds.put(R.id.modifyPassword, 3);
        viewIds.put(R.id.securityPassword, 4);
        viewIds.put(R.id.wxLabel, 5);
        viewIds.put(R.id.wxView, 6);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
