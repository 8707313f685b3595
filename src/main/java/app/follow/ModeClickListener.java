/*
 * Handles two kinds of row clicks through one listener chosen by mode: mode 0 sends a member edit
 * request from a verify list, and any other mode opens a password dialog for a diamond store item.
 * target, extra and binding2 are cast per mode. They must be a User, UserVerifyItem and
 * ItemUserVerifyBinding for mode 0, or a DiamondStoreItem, StoredValueItem and
 * ItemDiamondStoreItemBinding otherwise. A mismatch throws ClassCastException on click.
 */
package app.follow;

import com.kotlin.android.core.ext.DialogExtKt;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.kotlin.android.app.data.login.User;
import com.kotlin.android.app.data.mine.StoredValueItem;

import app.dialog.PasswordDialog;
import com.cyverio.dfen.databinding.ItemDiamondStoreItemBinding;
import com.cyverio.dfen.databinding.ItemUserVerifyBinding;
import app.scope.AppScope;
import app.points.store.DiamondStoreItem;
import app.points.store.SecurityCodeSubmitter;

/**
 * 点击事件监听, dispatched by {@link #mode}.
 */
public final class ModeClickListener implements View.OnClickListener {

    /**
     * Its concrete type must match mode: ItemUserVerifyBinding for mode 0, ItemDiamondStoreItemBinding
     * otherwise.
     */
    public final ViewDataBinding binding2;

    public final Object target;

    public final Object extra;

    /**
     * Only 0 is special; every other value, negatives included, takes the store path.
     */
    public final int mode;

    public ModeClickListener(Object target, Object extra, ViewDataBinding binding, int mode) {
        this.target = target;
        this.extra = extra;
        this.binding2 = binding;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                invoke0(view);
                break;

            default:
                invokeDefault(view);
                break;
        }
    }

    /**
     * Sends the target user's id, the item's user id and the fixed value 2 to editMember;
     * AgreeStateFunction is given the row binding so the response can act on that row.
     */
    private void invoke0(View view) {
        User user = (User) target;
        UserVerifyItem item = (UserVerifyItem) extra;
        ItemUserVerifyBinding binding = (ItemUserVerifyBinding) binding2;
        AppScope.Companion.getInstance().editMember(user.getUserId(), item.getUserId(), 2, ShowToastFunction.INSTANCE, new AgreeStateFunction(binding));
    }

    /**
     * The submit listener is attached only after the dialog is shown; if showDialogFragment
     * returns null, no listener is set and the click ends there.
     */
    private void invokeDefault(View view) {
        DiamondStoreItem item = (DiamondStoreItem) target;
        StoredValueItem storedValue = (StoredValueItem) extra;
        ItemDiamondStoreItemBinding binding = (ItemDiamondStoreItemBinding) binding2;
        PasswordDialog dialog = (PasswordDialog) DialogExtKt.showDialogFragment(view, PasswordDialog.class);
        if (dialog != null) {
            dialog.setOnPasswordComplete(new SecurityCodeSubmitter(item, storedValue, binding, dialog));
        }
    }
}
