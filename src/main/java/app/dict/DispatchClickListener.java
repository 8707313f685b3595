/*
 * Routes a click to one of several screen actions, chosen by an integer id fixed at construction.
 * The actions are choosing a publish location, forwarding a location-search item click, validating
 * and submitting a code login, validating and submitting a password change, switching the team
 * list to type 3, and calling a message dialog's negative listener. The two stored objects carry
 * whatever each branch needs, so whoever builds the listener decides their types. The login and
 * password branches hand a suspend lambda to the view model through ViewModelCallJobKt.call.
 */
package app.dict;

import com.kotlin.android.core.ext.DialogExtKt;
import kotlin.coroutines.Continuation;
import app.viewmodel.state.ViewModelCallJobKt;
import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.community.ui.PublishActivity;
import com.cyverio.dfen.mine.ui.setting.ModifyPasswordActivity;
import com.cyverio.dfen.mine.ui.team.TeamActivity;
import com.kotlin.android.location.LocationModuleKt;

import app.user.UserSession;
import app.base.BaseVMFragment;
import app.ui.binding2.ActModifyPasswordBinding;
import com.cyverio.dfen.databinding.ItemSearchLocationBinding;
import app.ui.binding2.PublishBinding;
import app.ui.binding2.TeamActivityBinding;
import app.ui.binding2.VerificationLoginBinding;
import app.dialog.MessageDialog;
import poi.SearchLocationItem;
import app.dialog3.VerifyLoginDialog;
import com.cyverio.dfen.dialog.city.SelectLocationDialog;
import kotlin.Unit;
import app.viewmodel.state.UiState;
import app.util2.EventBusUtils;
import app.viewmodel.CodeLoginContinuationKt;
import app.viewmodel.ModifyPasswordSuspendKt;
import app.viewmodel.UserViewModel;

import kotlin.jvm.functions.Function2;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Cast in each branch to the type that branch expects. If the id and the objects passed don't
     * match, the click fails with ClassCastException.
     */
    public final Object extra;
    /**
     * Selects the branch in onClick. Values 0 to 4 each have their own case, and every other value
     * falls to the message-dialog branch.
     */
    public final int id;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                PublishActivity publishActivity = (PublishActivity) this.target;
                PublishBinding publishBinding = (PublishBinding) this.extra;
                int requestCode = PublishActivity.REQUEST_CODE;
                // showDialogFragment may return null; then no action is attached and the click
                // does nothing more.
                SelectLocationDialog optionDialog = (SelectLocationDialog) DialogExtKt.showDialogFragment(publishActivity, SelectLocationDialog.class);
                if (optionDialog != null) {
                    // The chosen point is stored on the activity and its title is written into the
                    // location field, so the two stay in step.
                    optionDialog.setAction(poi -> {
                        publishActivity.setSelectedPoi(poi);
                        publishBinding.locationSelectedView.setText(poi.getTitle());
                        return Unit.INSTANCE;
                    });
                }
                return;
            case 1:
                SearchLocationItem locationItem = (SearchLocationItem) this.target;
                ViewDataBinding itemBinding = (ItemSearchLocationBinding) this.extra;
                // The item owns its listener, and with none set the click is ignored. The
                // binding's root view is passed rather than the clicked view.
                Function2 clickListener = locationItem.clickListener;
                if (clickListener != null) {
                    View root = itemBinding.getRoot();
                    clickListener.invoke(root, locationItem);
                }
                return;
            case 2:
                VerificationLoginBinding loginBinding = (VerificationLoginBinding) this.target;
                VerifyLoginDialog loginDialog = (VerifyLoginDialog) this.extra;
                int loginRequestCode = VerifyLoginDialog.REQUEST_CODE;
                // Each validator returns the accepted value or null. The nested checks stop at the
                // first failure, so the agreement is checked only after both phone and code pass.
                String phone = EventBusUtils.validatePhoneNumber(loginBinding.accountInput);
                if (phone != null) {
                    String code = EventBusUtils.validateVerifyCode(loginBinding.passwordInput);
                    if (code != null && EventBusUtils.isPrivacyAgreed(loginBinding.agreement)) {
                        // Block repeated taps for a short while
                        loginBinding.hintView.setEnabled(false);
                        // The re-enable runs 500 ms later on the view's handler, whatever the
                        // login outcome.
                        loginBinding.hintView.postDelayed(() -> loginBinding.hintView.setEnabled(true), 500L);
                        UserViewModel userViewModel = (UserViewModel) loginDialog.viewModel;
                        if (userViewModel != null) {
                            LocationModuleKt.getGlobalLatitude();
                            LocationModuleKt.getGlobalLongitude();
                            // The lambda calls codeLogin with the validated phone and code plus
                            // the fixed arguments "1" and 1. call receives the view model, its
                            // login state and this lambda.
                            ViewModelCallJobKt.call(userViewModel, userViewModel.getLoginState(), false, true, null, null, null, (scope, stamp, cont) -> CodeLoginContinuationKt.codeLogin(userViewModel, phone, code, "1", 1, (Continuation) cont));
                        }
                    }
                }
                return;
            case 3:
                ActModifyPasswordBinding passwordBinding = (ActModifyPasswordBinding) this.target;
                ModifyPasswordActivity modifyPasswordActivity = (ModifyPasswordActivity) this.extra;
                int passwordRequestCode = ModifyPasswordActivity.DEFAULT_CODE;
                // The value in the old-password field is validated as a verification code, not as
                // a password.
                String verifyCode = EventBusUtils.validateVerifyCode(passwordBinding.oldPasswordInput);
                if (verifyCode != null) {
                    String password = EventBusUtils.validatePassword(passwordBinding.newPasswordInput);
                    // The new password must pass validation and equal the confirm field before
                    // anything is sent.
                    if (password != null && EventBusUtils.checkPasswordMatch(password, passwordBinding.confirmPasswordInput)) {
                        UserViewModel passwordViewModel = modifyPasswordActivity.viewModel;
                        if (passwordViewModel != null) {
                            String account = UserSession.AccountInstance.getInstance().getPhoneNum();
                            String type = modifyPasswordActivity.getPasswordMode();
                            // The new password is passed twice, once as the new value and once as
                            // its confirmation. The account is the current session's phone number,
                            // and the type comes from the activity's password mode.
                            ViewModelCallJobKt.call(passwordViewModel, passwordViewModel.getModifyPasswordState(), false, true, null, null, null, (scope, stamp, cont) -> ModifyPasswordSuspendKt.modifyPasswordSuspend(passwordViewModel, account, verifyCode, password, password, type, (Continuation) cont));
                        }
                    }
                }
                return;
            case 4:
                TeamActivity teamActivity = (TeamActivity) this.target;
                TeamActivityBinding teamBinding = (TeamActivityBinding) this.extra;
                // Selection is cleared first, so only the clicked view and the avatar end up
                // selected.
                teamActivity.clearSelection();
                view.setSelected(true);
                teamBinding.avatarView.setSelected(true);
                View menuLayout = teamBinding.listContainer;
                menuLayout.setVisibility(View.GONE);
                Integer currentType = teamActivity.getUserType();
                // Reloads only on a change. A null type, or any type other than 3, switches to 3
                // and resets the current fragment. A second click when the type is already 3 only
                // updates the selection.
                if (currentType == null || currentType.intValue() != 3) {
                    teamActivity.setUserType(3);
                    BaseVMFragment listFragment = teamActivity.getCurrentFragment();
                    if (listFragment != null) {
                        listFragment.resetAndReload();
                    }
                }
                return;
            default:
                // Reached for any id outside 0 to 4.
                MessageDialog.Builder builder = (MessageDialog.Builder) this.target;
                MessageDialog dialog = (MessageDialog) this.extra;
                DialogInterface.OnClickListener negativeListener = builder.getNegativeListener();
                if (negativeListener != null) {
                    // Passes BUTTON_NEGATIVE (-2) as the which argument, as a platform dialog
                    // would. Without a negative listener, the click has no effect here.
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
                return;
        }
    }

    /**
     * Arguments come in the order target, extra, id, which differs from the order the fields are
     * declared in.
     */
    public DispatchClickListener(Object obj, Object obj2, int i) {
        this.id = i;
        this.target = obj;
        this.extra = obj2;
    }
}
