package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

/**
 * Binding over ActAccountSecurityBinding whose only pending state is bit 1 of dirtyFlags.
 */
public final class AccountSecurityBinding extends ActAccountSecurityBinding {

    public long dirtyFlags = -1L;

    public AccountSecurityBinding(androidx.databinding.b_2 root, View view) {
        // Seven slots are requested because the private constructor reads indices 0 through 6.
        this(root, view, ViewDataBinding.F(root, view, 7, null, viewIds));
    }

    private AccountSecurityBinding(androidx.databinding.b_2 root, View view, Object[] bindings) {
        super(root, view,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        G();
    }

    @Override
    public boolean A() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Only clears the flags; no view is updated here.
     */
    @Override
    public void w() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void C() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        G();
    }

    /**
     * Accepts any object and always reports true.
     */
    @Override
    public boolean I(Object o) {
        return true;
    }

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.phoneLabel, 1);
        viewIds.put(R.id.phoneView, 2);
        viewIds.put(R.id.modifyPassword, 3);
        viewIds.put(R.id.securityPassword, 4);
        viewIds.put(R.id.wxLabel, 5);
        viewIds.put(R.id.wxView, 6);
    }
}
