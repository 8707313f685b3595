/*
 * Drives a full-screen registration step that collects an invitation code, a phone number and an
 * SMS verification code. Tapping the send button asks UserViewModel for a code of type "2", and
 * startObserve reacts to the result by showing a toast and then either running a countdown or
 * re-enabling the button. Tapping next validates the three inputs and opens FirstPasswordDialog
 * with them. That dialog's success callback dismisses this one, so finishing registration closes
 * both.
 */
package com.cyverio.dfen.dialog.login

import app.util2.toggleLoadingDialog
import app.util2.EventBusUtils
import app.util2.showToast
import android.view.View
import app.ui.binding2.DialogRegisterBinding
import com.cyverio.dfen.viewmodel.UserViewModel
import com.hyphenate.easeui.R
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.DialogStyle
import app.dialog2.TitleBar
import com.kotlin.android.core.ext.showDialogFragment
import app.dialog2.Direction
import app.dialog2.UiMode
import app.dialog2.DialogHost
import com.kotlin.android.ktx.ext.immersive.immersive
import app.annotation.DialogTag

/**
 * 注册页面
 */
@DialogTag(tag = "tag_dialog_register_dialog")
class RegisterDialog : BaseVMDialogFragment<UserViewModel, DialogRegisterBinding>() {

    //验证码类型(注册)
    private val type = "2"

    override fun initEnv() {
        setDialogStyle(style = DialogStyle.FULL)
        setAnimation(R.style.RightDialogAnimation)
        setImmersive { immersive().setLightStatusBar(false) }
    }

    override fun initTitleBar(): TitleBar? {
        return DialogHost.create(this, UiMode.IMMERSIVE)
            .setDirection(Direction.REVERSE)
            .back {
                dismiss()
            }
    }

    override fun initView() {
        mBinding?.apply {
            //发送验证码
            verifyCode.setOnClickListener {
                val phoneNum = EventBusUtils.validatePhoneNumber(phone) ?: return@setOnClickListener
                // The button is disabled before the request so repeated taps cannot send duplicate
                // requests. The observer re-enables it on any failure, or after the countdown
                // ends.
                enableVerifyCode(false)
                mViewModel?.verifyMsgCode(phoneNum, type)
            }
            next.setOnClickListener {
                //邀请码
                val inviteeCode = invitationCode.text.toString().ifEmpty { showToast("请输入邀请码"); null }

                    ?: return@setOnClickListener
                //手机号
                val phoneNum = EventBusUtils.validatePhoneNumber(phone) ?: return@setOnClickListener
                //验证码
                val verifyCode = EventBusUtils.validateVerifyCode(verification)
                    ?: return@setOnClickListener
                // Inputs are checked in the order invitation code, phone, verification code, and
                // the first null result ends the click. If showDialogFragment returns null, no values are
                // passed on.
                this@RegisterDialog.showDialogFragment(
                    FirstPasswordDialog::class.java
                )?.let {
                    it.setPhoneNum(phoneNum)
                    it.setInviteeCode(inviteeCode)
                    it.setVerifyCode(verifyCode)
                    it.setRegisterSuccess {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
        //验证码发送结果
        mViewModel?.verifyMsgCodeUIState?.observe(this) {
            it?.apply {
                // Every emission updates the progress dialog from showLoading, so loading hides
                // once a success, error or netError state arrives.
                activity.toggleLoadingDialog(showLoading)
                success?.let { result ->
                    this@RegisterDialog.showToast(result.bizMsg)
                    // Only a successful result starts the countdown. A failed business result
                    // re-enables the button immediately so the user can retry.
                    if (result.isSuccessful)
                        startVerifyCode()
                    else
                        enableVerifyCode()
                }
                error?.let { err ->
                    this@RegisterDialog.showToast(err)
                    enableVerifyCode()
                }
                netError?.let { netError ->
                    this@RegisterDialog.showToast(netError)
                    enableVerifyCode()
                }
            }
        }
    }

    /**
     * Calling with no argument enables the button. Passing false blocks further taps.
     */
    private fun enableVerifyCode(isEnabled: Boolean = true) {
        mBinding?.verifyCode?.isEnabled = isEnabled
    }

    private fun startVerifyCode() {
        // The first callback shows each remaining value with an "S" suffix, the second swaps the
        // button for the countdown view, and the third swaps them back and re-enables sending.
        VerifyCodeCountdown(
            { mBinding?.countdownView?.text = "${it}S" },
            {
                mBinding?.verifyCode?.visibility = View.GONE
                mBinding?.countdownView?.visibility = View.VISIBLE
            },
            {
                mBinding?.verifyCode?.visibility = View.VISIBLE
                mBinding?.countdownView?.visibility = View.GONE
                enableVerifyCode()
            }
        ).start()
    }
}
