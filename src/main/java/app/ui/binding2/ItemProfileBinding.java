/*
 * Concrete binding over ActPersonalProfileBinding for a profile layout with an avatar, plus label
 * and value text views for nickname, sex, birthday, income, car and hobby. The constructor maps
 * sixteen slots and passes fourteen of them to the base class, with the avatar slot wrapped in its
 * own binding. It then clears the tags and requests a rebind. dirtyFlags carries bit 1 to
 * executeBindings, which draws weightView's background.
 */
package app.ui.binding2;


import app.util3.AppUtils;
import com.cyverio.dfen.databinding.ViewUserAvatarBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;


import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class ItemProfileBinding extends ActPersonalProfileBinding {

    /**
     * Maps the thirteen views that have ids to slots 3 to 15; slots 0 to 2 are the tagged views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public ItemProfileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIds));
    }

    private ItemProfileBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Base-class arguments are positional and follow an order unlike the slot numbers: slot 8
        // comes second and slot 2 sixth, for example. Keep this list and viewIds in step when the
        // layout changes.
        super(bindingComponent, view, views[3] != null ? ViewUserAvatarBinding.bind((View) views[3]) : null, (TextView) views[8], (TextView) views[6], (TextView) views[9], (TextView) views[13], (TextView) views[2], (TextView) views[14], (TextView) views[15], (TextView) views[10], (TextView) views[11], (TextView) views[4], (TextView) views[5], (TextView) views[12], (TextView) views[7]);
        this.dirtyFlags = -1;
        this.weightView.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        ((FrameLayout) views[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is what executeBindings tests, so the first pass always draws the background.
            this.dirtyFlags = 1L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshotting and clearing under the lock lets a concurrent invalidateAll schedule
        // another pass instead of being wiped by this one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: flags 1 give 1 & 1 = 1 and the background is drawn; a later pass with flags 0
        // skips it.
        if ((j & 1) != 0) {
            AppUtils.applyCornerBackground(this.weightView, getColorFromResource(this.weightView, R.color.color_1ce6a8), null, null, 0, 8, 0, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted; nothing is stored.
        return true;
    }

    static {
        viewIds.put(R.id.avatarLayout, 3);
        viewIds.put(R.id.nickNameLabel, 4);
        viewIds.put(R.id.nickNameView, 5);
        viewIds.put(R.id.sexLabel, 6);
        viewIds.put(R.id.sexView, 7);
        viewIds.put(R.id.birthdayLabel, 8);
        viewIds.put(R.id.birthdayView, 9);
        viewIds.put(R.id.incomeLabel, 10);
        viewIds.put(R.id.incomeView, 11);
        viewIds.put(R.id.carLabel, 12);
        viewIds.put(R.id.carView, 13);
        viewIds.put(R.id.hobbyLabel, 14);
        viewIds.put(R.id.hobbyView, 15);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }
}
