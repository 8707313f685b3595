/*
 * Dialog fragment for code-based login, backed by UserViewModel. initParams sets gravity, a slide
 * animation and status-bar styling, and getViewWrapper supplies an immersive host whose back
 * action dismisses the dialog. initData sets up the agreement checkbox and the click listeners,
 * and initListeners observes the view model's verify-code, login and user streams. The listener
 * and observer helpers each receive this dialog and an integer code.
 */
package app.dialog3

import android.text.method.LinkMovementMethod
import app.annotation.DialogTag
import app.base.BaseVMDialogFragment
import app.base.ViewWrapper
import app.circle.adapter.ActionClickListener
import app.circle.adapter.ClickDispatcher
import app.circle.callback.LiveDataObserver2
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.LinkTouchListener
import app.dialog2.UiMode
import app.dict.ClickDispatcher as DialogClickDispatcher
import app.dict.DispatchClickListener
import app.main.observe.AgreementText
import app.main.observe.ObserverDispatcher
import app.main.observe.ResultObserver
import app.ui.binding2.VerificationLoginBinding
import app.util.CommonUtils
import app.util2.createStateListDrawableFromView
import app.util2.getFragmentActivityPermissionRequester
import app.viewmodel.UserViewModel
import com.cyverio.dfen.R
import statusbar.StatusBarHelper

@DialogTag(tag = "tag_dialog_verification_login_dialog")
class VerifyLoginDialog : BaseVMDialogFragment<UserViewModel, VerificationLoginBinding>() {

    override fun initParams() {
        layoutGravity = 1
        windowAnimation = R.style.RightDialogAnimation
        // Runs once the view exists: it applies the default bars and switches the status-bar dark
        // font off.
        onViewCreatedCallback = {
            val helper = getFragmentActivityPermissionRequester(this@VerifyLoginDialog)
            StatusBarHelper.applyDefaultBars(helper)
            helper.statusBarDarkFont(false)
        }
    }

    override fun getViewWrapper(): ViewWrapper? {
        val wrapper = DialogHost.create(this, UiMode.IMMERSIVE)
        wrapper.setDirection(Direction.REVERSE)
        wrapper.back { dismiss() }
        return wrapper
    }

    override fun initViews() {
    }

    override fun initData() {
        binding?.apply {
            // Without LinkMovementMethod, clickable spans in the agreement text would not respond
            // to taps.
            agreement.movementMethod = LinkMovementMethod.getInstance()
            agreement.text = AgreementText.buildAgreementText()
            // The state-list drawable shows the checked icon when the view is selected or
            // disabled, and the unchecked icon otherwise.
            val drawable = agreement.createStateListDrawableFromView(
                normal = R.drawable.ic_icon_13_uncheck,
                disabledDrawable = agreement.context.getDrawable(R.drawable.ic_icon_13_checked),
                selected = R.drawable.ic_icon_13_checked
            )
            // 15dp in pixels
            val size = CommonUtils.toPixels(1, 15f).toInt()
            // setCompoundDrawables draws with the drawable's existing bounds, so the bounds must
            // be set first or the icon would not appear at 15dp.
            drawable.setBounds(0, 0, size, size)
            agreement.setCompoundDrawables(drawable, null, null, null)
            agreement.setOnTouchListener(
                LinkTouchListener(agreement.context, agreement, null) { clickInfo ->
                    if (clickInfo.position == 1) {
                        // Only clicks at position 1 toggle selection, which swaps the drawable
                        // between its unchecked and checked icons.
                        agreement.isSelected = !agreement.isSelected
                    }
                }
            )
            passwordLogin.setOnClickListener(ActionClickListener(this@VerifyLoginDialog, 5))
            register.setOnClickListener(ClickDispatcher(this@VerifyLoginDialog, 3))
            // Inside apply, this is the binding. Both verifyCode and hintView pass it with the
            // dialog and code 2, but through two different dispatcher classes.
            verifyCode.setOnClickListener(DialogClickDispatcher(this, this@VerifyLoginDialog, 2))
            hintView.setOnClickListener(DispatchClickListener(this, this@VerifyLoginDialog, 2))
        }
    }

    override fun initListeners() {
        // Each observer uses this fragment as its lifecycle owner, so it stops receiving updates
        // once the fragment is destroyed.
        viewModel?.verifyCodeLiveData?.observe(this, LiveDataObserver2(this, 2))
        viewModel?.loginLiveData?.observe(this, ResultObserver(2, this))
        viewModel?.userLiveData?.observe(this, ObserverDispatcher(this, 4))
    }

    companion object {
        const val DEFAULT_STEP = 0
        const val REQUEST_CODE = 0
    }
}
