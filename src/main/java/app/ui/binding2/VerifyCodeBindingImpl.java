/*
 * Builds a PasswordDialogBinding from a LinearLayout root holding a hint TextView, three
 * EditTexts, verifyCode and countdownView. Bit 1 is set by the constructor and invalidateAll().
 * When it is set, executeBindings() paints a two-colour gradient on hintView and a one-colour
 * background on each of the three inputs. The pass reads and clears the flags under the same lock
 * hasPendingBindings() uses.
 */
package app.ui.binding2;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.util3.AppUtils;
import com.cyverio.dfen.R;

public final class VerifyCodeBindingImpl extends PasswordDialogBinding {

    /**
     * Slots 5 and 6 are found by id; slots 0 to 4 are matched by tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1 until the constructor stores 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.verifyCode, 5);
        viewIds.put(R.id.countdownView, 6);
    }

    public VerifyCodeBindingImpl(DataBindingComponent component, View view) {
        // Asks for seven slots, 0 to 6.
        this(component, view, mapBindings(component, view, 7, null, viewIds));
    }

    private VerifyCodeBindingImpl(DataBindingComponent component, View view, Object[] boundViews) {

        // The parent's order takes slots 4, 6, 3, 1, 2, 5. By viewIds, 6 is countdownView and 5 is
        // verifyCode. Slots 1 to 3 must be EditTexts for the casts to pass.
        super(component, view,
                (TextView) boundViews[4], (TextView) boundViews[6], (EditText) boundViews[3],
                (EditText) boundViews[1], (EditText) boundViews[2], (TextView) boundViews[5]);

        // Clears the tags on the four views executeBindings() styles and on the root.
        this.hintView.setTag(null);
        ((LinearLayout) boundViews[0]).setTag(null);
        this.codeInput.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);

        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings() true until the scheduled pass.
            dirtyFlags = 1L;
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
            // Marks the layout dirty again before requestRebind() runs.
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        // Reading and clearing under one lock means a invalidateAll() racing this pass sets the bit again
        // rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // After construction 1 & 1L = 1, so all four backgrounds are set once; a pass that sees 0
        // skips them.
        if ((dirtyFlags & 1L) != 0) {

            // Only hintView gets two colours and a LEFT_RIGHT orientation.
            AppUtils.applyCornerBackground(this.hintView,
                    getColorFromResource(this.hintView, R.color.color_1ce6a8),
                    getColorFromResource(this.hintView, R.color.color_1cc5a8),
                    null,
                    0,
                    4,
                    0,
                    GradientDrawable.Orientation.LEFT_RIGHT);

            // The three input calls are identical except for the target view, each with one colour
            // and no orientation.
            AppUtils.applyCornerBackground(this.codeInput,
                    getColorFromResource(this.codeInput, R.color.color_1affffff),
                    null,
                    null,
                    0,
                    4,
                    0,
                    null);

            AppUtils.applyCornerBackground(this.passwordInput,
                    getColorFromResource(this.passwordInput, R.color.color_1affffff),
                    null,
                    null,
                    0,
                    4,
                    0,
                    null);

            AppUtils.applyCornerBackground(this.confirmPasswordInput,
                    getColorFromResource(this.confirmPasswordInput, R.color.color_1affffff),
                    null,
                    null,
                    0,
                    4,
                    0,
                    null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; nothing is observed.
        return false;
    }
}
