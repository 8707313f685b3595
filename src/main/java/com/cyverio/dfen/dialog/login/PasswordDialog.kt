/*
 * Resets a password through a verification code: the user requests a code for the phone number,
 * waits out a countdown before asking again, then submits the phone, the code and a new password.
 * The code button is disabled on tap. The verifyCodeUIState observer re-enables it on any failure,
 * and the countdown's finish re-enables it after a successful send. A successful forget result
 * dismisses the dialog, while failures only show a toast.
 */
package com.cyverio.dfen.dialog.login

import app.util2.toggleLoadingDialog
import app.util2.EventBusUtils
import android.view.View
import androidx.lifecycle.Observer
import app.annotation.DialogTag
import app.ui.binding2.PasswordDialogBinding
import com.cyverio.dfen.viewmodel.UserViewModel
import com.hyphenate.easeui.R
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.DialogStyle
import app.dialog2.Direction
import app.dialog2.UiMode
import app.dialog2.DialogHost
import com.kotlin.android.ktx.ext.immersive.immersive
import app.util2.showToast

@DialogTag(tag = "tag_dialog_password_dialog")
class PasswordDialog : BaseVMDialogFragment<UserViewModel, PasswordDialogBinding>() {
    /**
     * Passed unchanged as the type argument to both verifyCode and forget.
     */
    private val type = "3"

    /**
     * Defaults to true so the callers that restore the button can leave out the argument.
     */
    private fun enableVerifyCode(enable: Boolean = true) {
        mBinding?.verifyCode?.isEnabled = enable
    }

    /**
     * Hides the code button and shows the countdown label in its place, printing each tick value
     * with an S suffix, so 42 shows as 42S. onFinish swaps them back and re-enables the button,
     * which is the only path that restores it after a successful send.
     */
    private fun startVerifyCode() {
        VerifyCodeCountdown(
            countdown = {
                mBinding?.countdownView?.text = "${it}S"
            },
            start = {
                mBinding?.verifyCode?.visibility = View.GONE
                mBinding?.countdownView?.visibility = View.VISIBLE
            },
            end = {
                mBinding?.verifyCode?.visibility = View.VISIBLE
                mBinding?.countdownView?.visibility = View.GONE
                enableVerifyCode()
            }
        ).start()
    }

    override fun initEnv() {
        setDialogStyle(DialogStyle.FULL)
        setAnimation(R.style.RightDialogAnimation)
        setImmersive {
            immersive().setLightStatusBar(false)
        }
    }

    /**
     * The title bar's back action dismisses only this dialog.
     */
    override fun initTitleBar() = DialogHost.create(this, UiMode.IMMERSIVE)
        .setDirection(Direction.REVERSE)
        .back {
            dismiss()
        }

    override fun initView() {
        mBinding?.let { binding ->
            binding.verifyCode.setOnClickListener {
                // With no usable phone the tap returns before the button is disabled, so the
                // button stays clickable.
                val phone: String = EventBusUtils.validatePhoneNumber(binding.phone) ?: return@setOnClickListener

                // The button is disabled before the request so that repeated taps cannot send
                // several codes while the first is pending.
                enableVerifyCode(false)
                mViewModel?.verifyCode(phone, type)
            }

            binding.confirm.setOnClickListener {
                val phone: String = EventBusUtils.validatePhoneNumber(binding.phone) ?: return@setOnClickListener
                // All three fields must yield values; the first null ends the tap with no request.
                val verification: String = EventBusUtils.validateVerifyCode(binding.verification) ?: return@setOnClickListener
                val password: String = EventBusUtils.validatePassword(binding.password) ?: return@setOnClickListener

                mViewModel?.forget(phone, password, verification, type)
            }
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
        mViewModel?.verifyCodeUIState?.observe(this, Observer {
            it?.let { uiModel ->
                activity.toggleLoadingDialog(uiModel.showLoading)
                uiModel.success?.let { bean ->
                    showToast(bean.bizMsg)
                    // A delivered response can still report failure. Only a successful one starts
                    // the countdown; otherwise the button is re-enabled at once.
                    if (bean.isSuccessful) {
                        startVerifyCode()
                    } else {
                        enableVerifyCode()
                    }
                }
                // Both the error path and the network-failure path re-enable the button, since it
                // would otherwise stay disabled from the tap.
                uiModel.error?.let { msg ->
                    showToast(msg)
                    enableVerifyCode()
                }

                uiModel.netError?.let { msg ->
                    showToast(msg)
                    enableVerifyCode()
                }
            }
        })

        mViewModel?.forgetUIState?.observe(this, Observer {
            it?.let { uiModel ->
                activity.toggleLoadingDialog(uiModel.showLoading)
                uiModel.success?.let { bean ->
                    showToast(bean.bizMsg)
                    // The dialog closes only on a successful reset; a failed response leaves the
                    // inputs in place for another try.
                    if (bean.isSuccessful) {
                        dismiss()
                    }
                }

                uiModel.error?.let { msg ->
                    showToast(msg)
                }

                uiModel.netError?.let { msg ->
                    showToast(msg)
                }
            }
        })
    }
}
