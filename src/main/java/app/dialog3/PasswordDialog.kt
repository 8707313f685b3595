/*
 * Password form dialog with a send-code view and a countdown view. It uses the same
 * RightDialogAnimation, status bar setup and reversed immersive host as the other dialogs here.
 * Send-code and hint clicks go to SwitchClickListener2 and ActionClickListener. Verify-code
 * results go to ObserveDispatcher and register results to LiveDataObserver.
 */
package app.dialog3

import app.annotation.DialogTag
import app.base.BaseVMDialogFragment
import app.base.ViewWrapper
import app.circle.callback.LiveDataObserver
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode
import app.ui.binding2.PasswordDialogBinding
import app.util2.getFragmentActivityPermissionRequester
import app.viewmodel.UserViewModel
import com.cyverio.dfen.R
import home.ObserveDispatcher
import statusbar.StatusBarHelper

@DialogTag(tag = "tag_dialog_password_dialog")
class PasswordDialog : BaseVMDialogFragment<UserViewModel, PasswordDialogBinding>() {

    /**
     * Version "3" is also exposed as type, so the two always hold the same value.
     */
    val dialogVersion = "3"

    /** The verify-code / reset type sent with this form (Java dispatchers read it as type). */
    @JvmField
    val type = dialogVersion

    override fun initParams() {
        layoutGravity = 1
        windowAnimation = R.style.RightDialogAnimation
        onViewCreatedCallback = {
            getFragmentActivityPermissionRequester(this@PasswordDialog).apply {
                StatusBarHelper.applyDefaultBars(this)
                statusBarDarkFont(false)
            }
        }
    }

    override fun getViewWrapper(): ViewWrapper {
        return DialogHost.create(this, UiMode.IMMERSIVE).apply {
            setDirection(Direction.REVERSE)
            onOutsideClick {
                this@PasswordDialog.dismiss()
            }
        }
    }

    override fun initViews() {}

    override fun initData() {
        binding?.apply {
            sendCodeView.setOnClickListener(SwitchClickListener2(this, this@PasswordDialog, 0))
            hintView.setOnClickListener(ActionClickListener(this, this@PasswordDialog, 0))
        }
    }

    override fun initListeners() {
        // Both observers take this dialog as lifecycle owner and receive the dialog itself plus a
        // mode number.
        viewModel?.verifyCodeLiveData?.observe(this, ObserveDispatcher(this, 1))
        viewModel?.registerLive?.observe(this, LiveDataObserver(this, 3))
    }
}
