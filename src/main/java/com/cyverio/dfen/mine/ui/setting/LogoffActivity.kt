/*
 * Lets the logged-in user delete their account, confirmed by a verification code and a security
 * password. Tapping the code button asks the view model to send a code for the stored phone
 * number. Confirm reads the typed code, asks for confirmation, runs a security check and checks
 * whether a security password exists, then collects that password and sends the logoff request.
 * Two LiveData observers drive the result: one handles the code request by re-enabling the button
 * or starting a countdown, and the other ends the local session when logoff succeeds.
 */
package com.cyverio.dfen.mine.ui.setting

import app.util3.AppUtils
import app.util2.toggleLoadingDialog
import app.util2.EventBusUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.ad.ADManager
import com.cyverio.dfen.bus.EventLoginSate
import com.cyverio.dfen.databinding.ActLogoffBinding
import com.cyverio.dfen.dialog.SecurityPasswordDialog
import com.cyverio.dfen.dialog.login.VerifyCodeCountdown
import com.cyverio.dfen.scope.AppScope
import com.cyverio.dfen.viewmodel.UserViewModel
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.core.BaseVMActivity
import page.flag.PageFlag
import com.kotlin.android.core.ext.showDialogFragment
import app.dialog2.Direction
import app.dialog2.DialogHost
import com.kotlin.android.router.ext.getMainProvider
import com.kotlin.android.router.bus.LiveEventBusManager
import app.util2.showToast

@Route(path = "/main/logoff")
class LogoffActivity : BaseVMActivity<UserViewModel, ActLogoffBinding>() {

    // Verification code type sent with both the code request and the logoff request
    private val type = "4"

    override fun initTitleView() {
        DialogHost.create(this).apply {
            setBackgroundColorRes(2131100618)
            setDirection(Direction.NORMAL)
            setTitle("注销账号")
            back {
                finish()
            }
        }
    }

    override fun initView() {
        mBinding?.run {
            phoneLabel.text = "账号安全状态验证（${UserManager.instance.maskedPhone}）"
            // The button is disabled before the request is sent, so repeated taps cannot send
            // duplicate requests. Only the observer, after a failed request, or the end of the
            // countdown turns it back on.
            verifyCode.setOnClickListener {
                enableVerifyCode(false)
                mViewModel?.verifyCode(UserManager.instance.phoneNum, type)
            }
            confirm.setOnClickListener {
                // When InputTextHelper.getText returns null, the click does nothing and no dialog
                // appears.
                val verifyText = EventBusUtils.validateVerifyCode(verification) ?: return@setOnClickListener
                AppUtils.showDialog(
                    this@LogoffActivity,
                    message = "确认继续注销账号吗？",
                    positiveText = "注销",
                    negativeText = "取消",
                    positiveClickListener = {
                        toggleLoadingDialog(true)
                        AppScope.instance.hasSecurity({ code ->
                            toggleLoadingDialog(false)
                            // The first checkSecurity callback only hides the progress dialog and
                            // shows the returned message, so the flow stops here.
                            this@LogoffActivity.showToast(code)
                        }, { result ->
                            toggleLoadingDialog(false)
                            // A failed fetch only shows bizMsg. On success, a true status goes on
                            // to the password dialog, and a false status shows the prompt saying
                            // that no security password is set yet.
                            result.fetchData({
                                this@LogoffActivity.showToast(result.bizMsg)
                            }, success = {
                                if (it.status) {
                                    logoff(verifyText)
                                } else {
                                    openSecurityPassword()
                                }
                            })
                        })
                    }
                )
            }
        }
    }

    override fun startObserve() {
        mViewModel?.verifyCodeUIState?.observe(this) {
            it?.run {
                toggleLoadingDialog(showLoading)
                success?.run {
                    this@LogoffActivity.showToast(bizMsg)
                    // If the response arrives but is not successful, the button is re-enabled so
                    // the user can ask again. No countdown is started.
                    if (isSuccessful) {
                        startVerifyCode()
                    } else {
                        enableVerifyCode()
                    }
                }
                error?.run {
                    this@LogoffActivity.showToast(this)
                    enableVerifyCode()
                }
                netError?.run {
                    this@LogoffActivity.showToast(this)
                    enableVerifyCode()
                }
            }
        }

        // Only a successful logoff result calls complete(). Errors and network failures are only
        // shown as toasts, and the user stays logged in.
        mViewModel?.logoffUIState?.observe(this) {
            it?.run {
                toggleLoadingDialog(showLoading)
                success?.run {
                    this@LogoffActivity.showToast(bizMsg)
                    if (isSuccessful) {
                        complete()
                    }
                }
                error?.run {
                    this@LogoffActivity.showToast(this)
                }
                netError?.run {
                    this@LogoffActivity.showToast(this)
                }
            }
        }
    }

    override fun initData() {
    }

    private fun logoff(verifyText: String) {
        // The password typed into the dialog is sent together with the phone number, the
        // verification code and the same type used for the code request.
        showDialogFragment(SecurityPasswordDialog::class.java)?.action = {
            mViewModel?.logoff(UserManager.instance.phoneNum, verifyText, it, type)
        }
    }

    /**
     * Clears the stored user, logs out, clears the ad user id and broadcasts a logged-out event.
     * It then opens the main activity with a nested PageFlag.
     */
    private fun complete() {
        UserManager.instance.clear()
        UserManager.instance.logout()
        ADManager.instance.clearUserId()
        LiveEventBusManager.getInstance().post2(EventLoginSate(false))
        getMainProvider().navigateToMainTab(PageFlag(0, subFlag = PageFlag(2)))
    }

    private fun openSecurityPassword() {
        AppUtils.showDialog(
            this,
            title = "提示",
            message = "还未设置安全密码",
            negativeText = "取消",
            positiveText = "去设置",
            positiveClickListener = { getMainProvider().navigateToSecurityPassword() }
        )
    }

    private fun enableVerifyCode(enabled: Boolean = true) {
        mBinding?.verifyCode?.isEnabled = enabled
    }

    private fun startVerifyCode() {
        // The callbacks run per tick, on start and on finish. A tick value of 30 shows "30S".
        // Finishing swaps the views back and re-enables the button.
        VerifyCodeCountdown(
            {
                mBinding?.countdownView?.text = "${it}S"
            },
            {
                mBinding?.verifyCode?.visibility = View.GONE
                mBinding?.countdownView?.visibility = View.VISIBLE
            },
            {
                mBinding?.verifyCode?.visibility = View.VISIBLE
                mBinding?.countdownView?.visibility = View.GONE
                enableVerifyCode()
            },
        ).start()
    }
}
