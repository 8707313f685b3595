/*
 * Builds a SettingBinding from a LinearLayout root with nine slots: seven text views found by id,
 * a footer found by tag, and the root. Its one dirty bit, 1, is set by the constructor and
 * invalidateAll(). executeBindings() reads and clears that bit under the lock. When the bit was
 * set, it paints a gradient background on the footer.
 */
package app.ui.binding2;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.util3.AppUtils;
import com.cyverio.dfen.R;

public final class SettingBindingImpl extends SettingBinding {

    /**
     * Slots 2 to 8 are found by id; slot 1 (the footer) and slot 0 (the root) are not listed.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1 until the constructor stores 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.personal, 2);
        viewIds.put(R.id.accountManager, 3);
        viewIds.put(R.id.idAuth, 4);
        viewIds.put(R.id.feedback, 5);
        viewIds.put(R.id.checkVersion, 6);
        viewIds.put(R.id.versionView, 7);
        viewIds.put(R.id.about, 8);
    }

    public SettingBindingImpl(DataBindingComponent component, View view) {
        // Asks for nine slots, 0 to 8.
        this(component, view, mapBindings(component, view, 9, null, viewIds));
    }

    private SettingBindingImpl(DataBindingComponent component, View view, Object[] boundViews) {

        // Slot order follows the parent's parameters. about is 8, accountManager 3, checkVersion
        // 6, feedback 5, idAuth 4, footerView 1, personal 2 and versionView 7.
        super(component, view,
                (TextView) boundViews[8], (TextView) boundViews[3], (TextView) boundViews[6],
                (TextView) boundViews[5], (TextView) boundViews[4], (TextView) boundViews[1],
                (TextView) boundViews[2], (TextView) boundViews[7]);

        // Clears the tags that located the footer and the root.
        this.footerView.setTag(null);
        ((LinearLayout) boundViews[0]).setTag(null);

        // Lets DataBindingUtil.getBinding() return this binding from the root view.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        // Returns true for every variableId without storing the value.
        return true;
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
            // Sets bit 1 again so the next pass repaints the footer.
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            // Reading and clearing under one lock keeps a concurrent invalidateAll() from being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // After construction, 1 & 1 = 1 sets the footer background. Later passes see 0 until invalidateAll()
        // runs.
        if ((dirtyFlags & 1) != 0) {

            // Passes two colours resolved against footerView's context and a LEFT_RIGHT
            // orientation; the other arguments are fixed.
            AppUtils.applyCornerBackground(footerView,
                    getColorFromResource(footerView, R.color.color_1ce6a8),
                    getColorFromResource(footerView, R.color.color_1cc5a8),
                    null,
                    0,
                    4,
                    0,
                    GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; nothing is observed.
        return false;
    }
}
