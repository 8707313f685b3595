/*
 * Registration dialog with the same RightDialogAnimation, status bar setup and reversed immersive
 * host as the other dialogs here. Its verify-code click runs DialogClickListener action 0, which
 * checks the input and asks the view model for a code using dialogVersion. Results from
 * verifyCodeLiveData go to ResultObserver.
 */
package app.dialog3

import app.annotation.DialogTag
import app.base.BaseVMDialogFragment
import app.base.ViewWrapper
import app.circle.callback.ResultObserver
import app.community.ClickHandler
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode
import app.ui.binding2.DialogRegisterBinding
import app.util2.AppUtilsKt.getFragmentPermissionRequester
import app.viewmodel.UserViewModel
import com.cyverio.dfen.R

@DialogTag(tag = "tag_dialog_register_dialog")
class RegisterDialog : BaseVMDialogFragment<UserViewModel, DialogRegisterBinding>() {

    /**
     * Version "2" is sent with the verify-code requests that DialogClickListener makes for this
     * dialog.
     */
    val dialogVersion = "2"

    override fun initParams() {
        layoutGravity = 1
        windowAnimation = R.style.RightDialogAnimation
        onViewCreatedCallback = {
            getFragmentPermissionRequester(this).apply {
                applyDefaultBars(this)
                statusBarDarkFont(false)
            }
        }
    }

    override fun getViewWrapper(): ViewWrapper {
        return DialogHost.create(this, UiMode.IMMERSIVE).apply {
            setDirection(Direction.REVERSE)
            onOutsideClick {
                this@RegisterDialog.dismiss()
            }
        }
    }

    override fun initViews() {
    }

    override fun initData() {
        binding?.apply {
            verifyCodeView.setOnClickListener(DialogClickListener(this, this@RegisterDialog, 0))
            // The send-code view is handled separately by ClickHandler with action 2.
            sendCodeView.setOnClickListener(ClickHandler(this, this@RegisterDialog, 2))
        }
    }

    override fun initListeners() {
        viewModel?.verifyCodeLiveData?.observe(this, ResultObserver(this, 2))
    }
}
