/*
 * Builds a UserVerifyBinding from a FrameLayout root, wrapping the view in slot 4 in its own
 * ViewUserAvatarBinding. It also styles two text views. The constructor and invalidateAll() set
 * bit 2 and request a rebind. executeBindings() takes and clears the flags under the lock. When
 * bit 2 was set, it gives nameView a one-colour background and statusView one with an extra colour
 * argument.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.follow.UserVerifyItem;
import app.util3.AppUtils;
import com.cyverio.dfen.R;

public final class StateItemBindingImpl extends UserVerifyBinding {

    /**
     * Slots 4 to 6 are found by id; slots 0 to 3 are matched by tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1 until the constructor stores 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.avatarLayout, 4);
        viewIds.put(R.id.titleView, 5);
        viewIds.put(R.id.state, 6);
    }

    public StateItemBindingImpl(DataBindingComponent component, View view) {
        // Asks for seven slots, 0 to 6, with no included layouts passed.
        this(component, view, mapBindings(component, view, 7, null, viewIds));
    }

    private StateItemBindingImpl(DataBindingComponent component, View view, Object[] boundViews) {

        // Slot 4 is wrapped in a ViewUserAvatarBinding. When mapBindings() found no view there,
        // null is passed instead of calling bind() on null.
        super(component, view,
                (TextView) boundViews[2],
                (boundViews[4] != null) ? ViewUserAvatarBinding.bind((View) boundViews[4]) : null,
                (TextView) boundViews[3], (TextView) boundViews[6], (TextView) boundViews[5]);

        this.nameView.setTag(null);
        ((FrameLayout) boundViews[0]).setTag(null);
        ((FrameLayout) boundViews[1]).setTag(null);
        this.statusView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 is the only bit executeBindings() checks.
            dirtyFlags = 2;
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
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            // Reading and clearing under one lock keeps a concurrent invalidateAll() from being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // After construction, 2 & 2 = 2 and both backgrounds are set. A later pass with no
        // invalidateAll() in between sees 0 & 2 = 0 and skips them.
        if ((dirtyFlags & 2) != 0) {

            // Uses one colour: the second and third colour arguments are null, as is the
            // orientation.
            AppUtils.applyCornerBackground(this.nameView,
                    getColorFromResource(this.nameView, R.color.color_1ce78a),
                    null,
                    null,
                    0,
                    12,
                    0,
                    null);

            // Unlike the nameView call, this one passes a third colour from color_cecece together
            // with 1 in the next argument.
            AppUtils.applyCornerBackground(this.statusView,
                    getColorFromResource(this.statusView, R.color.color_f3f3f3),
                    null,
                    getColorFromResource(this.statusView, R.color.color_cecece),
                    1,
                    12,
                    0,
                    null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {

        // Returns true for every variableId. A non-null value that is not a UserVerifyItem throws
        // ClassCastException here.
        UserVerifyItem userVerifyItem = (UserVerifyItem) object;

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; nothing is observed.
        return false;
    }
}
