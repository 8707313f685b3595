/*
 * Dispatches one click to one of four behaviours chosen by kind, casting receiver and argument to
 * the types that kind expects. For kind 0 it marks a community icon selected and hands the binding
 * root and item to the item's listener. For kind 1 it reports a photo holder's adapter position,
 * and for kind 2 it checks the register dialog's three inputs in turn and opens a follow-up
 * password dialog. Any other kind passes a title string to an item layout's action. If a receiver
 * or argument does not match its kind, the casts throw ClassCastException.
 */
package app.community;

import com.kotlin.android.core.ext.DialogExtKt;
import android.view.View;
import android.widget.TextView;

import com.cyverio.dfen.widget.ItemLayout;

import app.base.BaseApplication;
import app.dialog3.DismissLambda;
import app.dialog3.FirstPasswordDialog;
import app.dialog3.RegisterDialog;
import app.ui.binding2.DialogRegisterBinding;
import app.ui.binding2.ImageEditorItemBinding;
import app.ui.binding2.SelectCommunityBinding;
import app.util2.AppUtilsKt;
import app.util2.EventBusUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import photo.picker.PhotoAdapter;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Typed as Object because its real type depends on kind; onClick casts it on each click.
     */
    public final Object receiver;

    public final Object argument;

    // Selects which receiver type the click is handled for.
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The icon is marked selected before the listener runs, even when the item has no
                // listener.
                SelectCommunityBinding binding = (SelectCommunityBinding) this.receiver;
                CommunitySelectItem item = (CommunitySelectItem) this.argument;
                binding.iconView.setSelected(true);
                Function2 clickListener = item.getClickListener();
                if (clickListener != null) {
                    View root = binding.getRoot();
                    clickListener.invoke(root, item);
                }
                return;
            }
            case 1: {
                ImageEditorItemBinding binding = (ImageEditorItemBinding) this.receiver;
                PhotoAdapter.PhotoViewHolder holder = (PhotoAdapter.PhotoViewHolder) this.argument;
                View addView = binding.addView;
                // Only the visible "add" slot reacts to clicks.
                if (addView.getVisibility() == View.VISIBLE) {
                    // The position is read at click time, so it reflects any moves since the
                    // holder was bound.
                    holder.getOnItemClick().invoke(holder.getBindingAdapterPosition());
                }
                return;
            }
            case 2: {
                DialogRegisterBinding binding = (DialogRegisterBinding) this.receiver;
                RegisterDialog dialog = (RegisterDialog) this.argument;
                TextView codeView = binding.phoneInput;
                String inviteCode = null;
                // Lengths are checked on this string form of the field's text.
                String input = String.valueOf(codeView != null ? codeView.getText() : null);
                // Both bounds are inclusive: a 2-character input shows a toast, while 3 or 18
                // characters are accepted.
                if (input.length() >= 3 && input.length() <= 18) {
                    inviteCode = input;
                } else {
                    AppUtilsKt.showToast(BaseApplication.Companion.getInstance(), "\u8bf7\u8f93\u5165\u5408\u6cd5\u7684\u9080\u8bf7\u7801", 0);
                }
                if (inviteCode != null) {
                    // Each validator is tried only if the step before it gave a non-null value, so
                    // the dialog opens only when all three inputs pass.
                    String password = EventBusUtils.validatePhoneNumber(binding.passwordInput);
                    if (password != null) {
                        String confirmPassword = EventBusUtils.validateVerifyCode(binding.confirmInput);
                        if (confirmPassword != null) {
                            // The result may be null, in which case nothing is copied over and no
                            // dismiss callback is set.
                            FirstPasswordDialog nextDialog = (FirstPasswordDialog) DialogExtKt.showDialogFragment(dialog, FirstPasswordDialog.class);
                            if (nextDialog != null) {
                                nextDialog.sourceCode = password;
                                nextDialog.couponCode = inviteCode;
                                nextDialog.promoCode = confirmPassword;
                                // The new dialog keeps a reference back to the register dialog
                                // through its dismiss callback.
                                nextDialog.onDismiss = new DismissLambda(dialog);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                ItemLayout itemLayout = (ItemLayout) this.receiver;
                String title = (String) this.argument;
                Function1 onItemClick = itemLayout.getAction();
                if (onItemClick != null) {
                    onItemClick.invoke(title);
                }
                return;
            }
        }
    }

    /**
     * Any int is accepted; an unmatched value falls to the default branch.
     */
    public ClickHandler(Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
}
