/*
 * Binds a TaskItemBinding row with an avatar include, title, subtitle, a more icon and content
 * text, found by id in slots 2 to 6. The avatar's binding is created from its view when that view
 * is present. No data or styling is bound. executeBindings only clears the dirty flag that the
 * constructor and invalidateAll set, so hasPendingBindings turns false after one pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.cyverio.dfen.R;

import app.follow.TaskItem;

public final class MessageItemBinding extends TaskItemBinding  {

    public static final SparseIntArray viewIndices = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 0 and 1 are the tagged root LinearLayout and FrameLayout, so they are not listed
        // here.
        viewIndices.put(R.id.avatarLayout, 2);
        viewIndices.put(R.id.titleView, 3);
        viewIndices.put(R.id.subTitleView, 4);
        viewIndices.put(R.id.moreView, 5);
        viewIndices.put(R.id.contentView, 6);
    }

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,null, viewIndices));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing avatar view gives the parent null instead of throwing.
        super(bindingComponent, root
                , bindings[2] != null ? ViewUserAvatarBinding.bind((View) bindings[2]) : null
                , (android.widget.TextView) bindings[6]
                , (ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]

        );

        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // Setting the bit makes the rebind run once, and that pass only clears the flag.
            dirtyFlags = 0x2L;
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is drawn, so the flags are only reset. If they stayed set, hasPendingBindings
        // would stay true.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only checks the variable's type.
        TaskItem item = (TaskItem) variable;
        // Returns true for any id. A null passes the cast, and any type other than TaskItem throws
        // ClassCastException.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
