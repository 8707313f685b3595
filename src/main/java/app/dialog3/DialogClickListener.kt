/*
 * One click listener serves several unrelated screens. actionType picks the branch, and target and
 * host are cast to the binding, activity, dialog or data object that branch expects, so a
 * mismatched pair throws ClassCastException on click. Branch 0 asks for a register verify code, 1
 * logs in by phone and password, 2 follows or unfollows a user, 3 opens an income editor, 4
 * switches the team list to user type 4, and any other value starts a store flow. Requests go
 * through AppScope or the view models, and the passed callback objects handle the results.
 */
package app.dialog3

import com.kotlin.android.core.ext.showDialogFragment
import app.viewmodel.login
import app.viewmodel.state.call
import android.view.View
import android.widget.Toast
import app.editdialog.EditTextDialog
import app.follow.FollowUserFunction
import app.follow.ResetFollowAction
import app.follow.ShowToastFunctionC
import app.follow.ShowToastFunctionD
import app.scope.AppScope
import app.ui.binding2.ActDfStoreBinding
import app.ui.binding2.ActPersonalProfileBinding
import app.ui.binding2.DialogLoginBinding
import app.ui.binding2.DialogRegisterBinding
import com.cyverio.dfen.databinding.ItemPersonalDetailHeaderBinding
import app.ui.binding2.TeamActivityBinding
import app.util2.checkAgreement
import app.util2.checkPassword
import app.util2.checkPhone
import app.util2.showToast
import app.util2.toggleLoadingDialog
import app.wallet.store.StoreHasSecurityLambda
import app.wallet.store.StoreSecurityToastLambda
import cert.ui.SignatureUpdateCallback
import com.cyverio.dfen.login.LoginActivity
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity
import com.cyverio.dfen.mine.ui.team.TeamActivity
import com.cyverio.dfen.mine.ui.wallet.DFStoreActivity
import com.kotlin.android.app.data.login.User

class DialogClickListener(
    val target: Any,
    val host: Any,
    val actionType: Int,
) : View.OnClickListener{

    override fun onClick(v: View) {
        when(actionType) {
            0 -> {
                val binding = target as DialogRegisterBinding
                val dialog = host as RegisterDialog
                // The verify button is disabled only when the phone check yields a value. An
                // invalid input leaves it enabled and sends nothing. The dialog's version string
                // is sent along with the phone.
                binding.passwordInput.checkPhone()?.let { phone ->
                    binding.verifyCodeView.isEnabled = false
                    dialog.viewModel?.sendVerifyCode(phone, dialog.dialogVersion)
                }
            }
            1 -> {
                val binding = target as DialogLoginBinding
                val activity = host as LoginActivity
                // An invalid phone ends the click early, so the password and agreement are checked
                // only after the phone passes.
                val phone = binding.phoneInput.checkPhone() ?: return
                val pwd = binding.passwordInput.checkPassword()
                // A valid password and an accepted agreement are both needed, otherwise nothing is
                // sent and the register view stays enabled.
                if (pwd != null && binding.titleView.checkAgreement()) {
                    binding.registerView.isEnabled = false
                    // The register view is disabled before login starts and enabled again after
                    // 500 ms.
                    binding.registerView.postDelayed({ binding.registerView.isEnabled = true }, 500)

                    // Login runs inside viewModel.call with loginState. A null view model skips
                    // the login, even though the register view was already disabled.
                    activity.viewModel?.let { viewModel ->
                        viewModel.call(viewModel.loginState) {
                            login(viewModel, phone, pwd, null, "1", 1)
                        }
                    }
                }
            }
            2 -> {
                (target as User).also { user ->
                    val holder = host as ItemPersonalDetailHeaderBinding
                    // Follow state picks the request. Not followed adds a follow, followed or
                    // mutual cancels it, and any other state does nothing. FollowUserFunction and
                    // ResetFollowAction receive the user and the header binding.
                    if (user.isNotFollowed) {
                        AppScope.instance.addFollow(
                            fansUserId = user.userId,
                            onError = ShowToastFunctionC,
                            onResult = FollowUserFunction(user, holder)
                        )
                    } else if (user.isFollowed || user.isMutualFollowed) {
                        AppScope.instance.cancelFollow(
                            fansUserId = user.userId,
                            onError = ShowToastFunctionD,
                            onResult = ResetFollowAction(user, holder)
                        )
                    }
                }
            }
            3 -> {
                val activity = target as PersonalProfileActivity
                val binding = host as ActPersonalProfileBinding

                // When showDialogFragment returns null, no editor is configured. The editor is
                // prefilled with the current income, empty when the user or income is null, and
                // capped at 20 characters. SignatureUpdateCallback receives the edited text.
                activity.showDialogFragment(EditTextDialog::class.java)?.apply {
                    setText("收入")
                    setHint("请输入收入")
                    setInputTextWithCursor(activity.user?.income ?: "")
                    setMaxLength(20)
                    textListener = SignatureUpdateCallback(binding, activity)
                }
            }
            4 -> {
                val activity = target as TeamActivity
                val binding = host as TeamActivityBinding
                // Selection is cleared first, so only the clicked view and the avatar end up
                // selected.
                activity.clearSelection()
                v.isSelected = true
                binding.avatarView.isSelected = true
                binding.listContainer.visibility = View.GONE

                // Reload happens only when the user type changes, so a second click while type 4
                // is active does not reload the list.
                if (activity.userType != 4) {
                    activity.userType = 4
                    activity.currentFragment?.resetAndReload()
                }
            }
            else -> {
                val activity = target as DFStoreActivity
                val binding = host as ActDfStoreBinding
                // Empty input shows a toast and ends the click. Any non-empty text, for example
                // "12", is passed on unparsed.
                val num = binding.searchInput?.text.toString().let {
                    try {
                        if (it.isEmpty()) {
                            activity.showToast("请输入储能的DF数量", Toast.LENGTH_LONG)
                            null
                        } else {
                            it
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        activity.showToast("请输入储能的DF数量", Toast.LENGTH_LONG)
                        null
                    }
                } ?: return

                // The loading dialog is shown before the security check. StoreHasSecurityLambda
                // receives the amount text and StoreSecurityToastLambda handles failure.
                activity.toggleLoadingDialog(show = true)
                AppScope.instance.hasSecurity(
                    successHandler = StoreHasSecurityLambda(activity, num),
                    failureHandler = StoreSecurityToastLambda(activity)
                )
            }
        }
    }
}
