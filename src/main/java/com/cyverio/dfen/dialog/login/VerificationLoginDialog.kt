/*
 * Logs a user in with a phone number and an SMS verification code. Button taps call the view
 * model, and startObserve reacts to three UI states. A code request updates verifyCodeUIState and
 * starts a countdown. A login request updates loginUIState, which saves the token and asks for
 * user info. The user info state then calls loginSuccess, which ends the flow. The verify-code
 * button stays disabled from the moment it is tapped until the request fails or the countdown
 * ends.
 */
package com.cyverio.dfen.dialog.login

import app.util2.createStateListDrawableFromView
import app.util2.toggleLoadingDialog
import app.util2.EventBusUtils
import com.kotlin.android.router.bus.LiveEventBusManager
import android.graphics.Color
import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import com.cyverio.dfen.ad.ADManager
import com.cyverio.dfen.bus.EventLoginSate
import com.cyverio.dfen.agreementPrivacy
import app.ui.binding2.VerificationLoginBinding
import com.cyverio.dfen.login.LoginActivity
import com.cyverio.dfen.privacyAccepted
import com.cyverio.dfen.publishAccepted
import com.cyverio.dfen.vipEnabled
import com.cyverio.dfen.viewmodel.UserViewModel
import com.hyphenate.easeui.R
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.login.User
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.DialogStyle
import app.dialog2.TitleBar
import com.kotlin.android.core.ext.showDialogFragment
import app.dialog2.Direction
import app.dialog2.LinkTouchListener
import app.dialog2.UiMode
import app.dialog2.DialogHost
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.router.RouterManager
import app.annotation.DialogTag
import app.util2.showToast

@DialogTag(tag = "tag_dialog_verification_login_dialog")
class VerificationLoginDialog : BaseVMDialogFragment<UserViewModel, VerificationLoginBinding>() {

    /**
     * Shows full screen, slides in with the right-side animation, and keeps the status bar
     * transparent with light icons.
     */
    override fun initEnv() {
        setDialogStyle(DialogStyle.FULL)
        setAnimation(R.style.RightDialogAnimation)
        setImmersive {
            immersive().setStatusBarColor(Color.TRANSPARENT).setLightStatusBar(false)
        }
    }

    /**
     * The back button only dismisses this dialog, so whatever is underneath shows again.
     */
    override fun initTitleBar(): TitleBar? {
        return DialogHost.create(this, UiMode.IMMERSIVE)
            .setDirection(Direction.REVERSE)
            .back {
                dismiss()
            }
    }

    override fun initView() {
        mBinding?.run {
            // The agreement text also works as a checkbox. Its leading drawable follows the view's
            // selected state, and touches on the START area flip isSelected. This same view is
            // later passed to InputTextHelper.checkAgreement when logging in.
            agreement.apply {
                movementMethod = LinkMovementMethod.getInstance()
                text = agreementPrivacy
                val drawable = agreement.createStateListDrawableFromView(
                    normal = 2131231348,
                    pressed = 2131231347,
                    selected = 2131231347
                )
                // setCompoundDrawables draws using the drawable's own bounds, so they are set here
                // to 15dp square using system display metrics, for example 45 px at density 3.
                drawable.setBounds(
                    0,
                    0,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt()
                )
                setCompoundDrawables(drawable, null, null, null)
                setOnTouchListener(
                    LinkTouchListener(
                        context = context,
                        textView = agreement,
                        linkText = null,
                        onClick = {
                            if (it.position == 1) {
                                //选中状态
                                agreement.isSelected = !agreement.isSelected
                            }
                        }
                    )
                )
            }

            // Password login is reached by closing this dialog and showing what lies beneath it.
            passwordLogin.setOnClickListener {
                dismiss()
            }
            register.setOnClickListener {
                showDialogFragment(RegisterDialog::class.java)
            }
            // Only the length of the number is checked here. The button is disabled before the
            // request so repeated taps cannot send duplicate requests.
            verifyCode.setOnClickListener {
                val phone = phone.text.toString()
                if (phone.length != 11) {
                    showToast("请输入11位手机号")
                    return@setOnClickListener
                }
                enableVerifyCode(false)
                mViewModel?.verifyCode(phone)
            }
            // Each InputTextHelper check aborts the tap by returning null or false. The 500 ms
            // disable stops double submission.
            login.setOnClickListener {
                val phone = EventBusUtils.validatePhoneNumber(
                    phone
                ) ?: return@setOnClickListener
                val code = EventBusUtils.validateVerifyCode(
                    verification
                ) ?: return@setOnClickListener
                if (!EventBusUtils.isPrivacyAgreed(agreement)) return@setOnClickListener

                //防抖
                login.isEnabled = false
                login.postDelayed({ login.isEnabled = true }, 500)

                mViewModel?.codeLogin(phone, code)
            }
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
        // One state can carry loading, success, error and netError at once, and each is handled on
        // its own. A response that arrives but is not successful re-enables the button instead of
        // starting the countdown.
        mViewModel?.verifyCodeUIState?.observe(this) { uiState ->
            uiState ?: return@observe
            activity.toggleLoadingDialog(uiState.showLoading)
            uiState.success?.let { response ->
                showToast(response.bizMsg)
                if (response.isSuccessful) {
                    startVerifyCode()
                } else {
                    enableVerifyCode()
                }
            }
            uiState.error?.let {
                showToast(it)
                enableVerifyCode()
            }
            uiState.netError?.let {
                showToast(it)
                enableVerifyCode()
            }

        }
        mViewModel?.loginUIState?.observe(this) { uiState ->
            uiState ?: return@observe
            activity.toggleLoadingDialog(uiState.showLoading)
            uiState.success?.let { response ->
                showToast(response.bizMsg)
                // The access token is saved first, with null stored as an empty string, and then
                // user info is requested by userId. The user info observer finishes the login.
                response.fetchData { login ->
                    UserManager.instance.saveToken(login.access_token.orEmpty())
                    mViewModel?.getUserInfo(login.userId)
                }
            }
            uiState.error?.let {
                showToast(it)
            }
            uiState.netError?.let {
                showToast(it)
            }
        }
        // Only a successful user info response completes the login. Errors show a toast and leave
        // the dialog open.
        mViewModel?.userInfoUIState?.observe(this) { uiState ->
            uiState ?: return@observe
            uiState.success?.let { response ->
                response.fetchData {
                    loginSuccess(it)
                }
            }
            uiState.error?.let {
                showToast(it)
            }
            uiState.netError?.let {
                showToast(it)
            }
        }
    }

    private fun enableVerifyCode(enable: Boolean = true) {
        mBinding?.verifyCode?.isEnabled = enable
    }

    /**
     * Stores the user globally, syncs the ad user id, turns on the VIP, privacy and publish flags,
     * and posts the login event. It then navigates and closes: when hosted in LoginActivity it
     * finishes the activity, otherwise it dismisses only this dialog.
     */
    fun loginSuccess(user: User?) {
        //全局保存用户信息
        UserManager.instance.setUser(user)
        ADManager.instance.syncUserId()

        vipEnabled = true
        privacyAccepted = true
        publishAccepted = true
        //发送登录成功消息
        LiveEventBusManager.getInstance().post2(EventLoginSate(true))
        nextPage()
        if (activity is LoginActivity) {
            activity?.finish()
        } else {
            dismiss()
        }
    }

    /**
     * Runs only inside LoginActivity. It reads the target path from the launching intent's extras
     * and passes the whole bundle along. A missing or empty path does nothing.
     */
    private fun nextPage() {
        if (activity is LoginActivity) {
            activity?.intent?.extras?.let { bundle ->
                bundle.getString("key_login_navigation_path")?.let {
                    if (it.isNotEmpty()) {
                        RouterManager.getInstance().navigate(it, bundle)
                    }
                }
            }
        }
    }

    /**
     * While counting down, the countdown view replaces the button and shows the tick value with an
     * S, for example 5 becomes "5S". onFinish swaps the views back and re-enables the button.
     */
    private fun startVerifyCode() {
        VerifyCodeCountdown(
            countdown = {
                mBinding?.countdownView?.text = "${it}S"
            },
            start = {
                mBinding?.run {
                    verifyCode.visibility = View.GONE
                    countdownView.visibility = View.VISIBLE
                }
            },
            end = {
                mBinding?.run {
                    verifyCode.visibility = View.VISIBLE
                    countdownView.visibility = View.GONE
                }
                enableVerifyCode()
            }
        ).start()
    }
}
