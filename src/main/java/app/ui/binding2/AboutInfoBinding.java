/*
 * Binds a layout whose three text rows are found by id and passed to the AboutUsBinding parent,
 * and binds no data. The constructor maps the views, registers itself on the root view, marks
 * itself dirty and requests a rebind. hasPendingBindings, invalidateAll and executeBindings share
 * dirtyFlags under the object's lock, and executeBindings does nothing but clear it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyverio.dfen.R;

public final class AboutInfoBinding extends AboutUsBinding {

    /**
     * Maps view ids to the slots that mapBindings fills. Slot 0 is not listed, and it holds the
     * root LinearLayout.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.versionView, 1);
        viewIndices.put(R.id.userView, 2);
        viewIndices.put(R.id.idAuthView, 3);
    }

    public AboutInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The array length 4 covers slots 0 to 3. A view whose id is absent from the layout leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,null, viewIndices));
    }

    private AboutInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contactView is the id-auth row, copyrightView the version text, versionView the
        // user-agreement row.
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]

        );


        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil lookups on the root view find this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Setting a bit makes hasPendingBindings true until the scheduled pass clears it.
            dirtyFlags = 0x1L;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
