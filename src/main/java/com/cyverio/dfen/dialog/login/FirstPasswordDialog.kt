/*
 * A full-screen dialog that finishes registration by setting a password. The caller sets the phone
 * number, verification code and invitee code. The register button validates both password fields
 * and the agreement checkbox, then calls UserViewModel.register with coordinates. If a location
 * fix exists it is used at once; otherwise location is requested with permission and the call runs
 * in the granted callback. startObserve watches registerUIState to drive loading and toasts, and
 * on success calls close, which dismisses and then invokes registerSuccess.
 */
package com.cyverio.dfen.dialog.login

import app.util2.createStateListDrawableFromView
import app.util2.toggleLoadingDialog
import app.util2.EventBusUtils
import android.graphics.Color
import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import com.cyverio.dfen.R
import com.cyverio.dfen.agreementPrivacy
import app.ui.binding2.FirstPasswordDialogBinding
import com.cyverio.dfen.viewmodel.UserViewModel
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.DialogStyle
import com.kotlin.android.core.ITitleBar
import app.dialog2.Direction
import app.dialog2.LinkTouchListener
import app.dialog2.UiMode
import app.dialog2.DialogHost
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.location.globalLatitude
import com.kotlin.android.location.globalLongitude
import com.kotlin.android.location.isLocationSuccess
import com.kotlin.android.location.startLocationWithPermission
import app.annotation.DialogTag
import app.util2.showToast

/**
 * 设置登录密码弹窗
 */
@DialogTag(tag = "tag_dialog_first_password_dialog")
class FirstPasswordDialog : BaseVMDialogFragment<UserViewModel, FirstPasswordDialogBinding>() {

    // 注册回调
    var registerSuccess: (() -> Unit)? = null

    // 类型
    private val type = "2"

    /**
     * Set by the caller before the dialog is used; a null value is sent to register as an empty
     * string.
     */
    var phoneNum: String? = null
    var inviteeCode: String? = null
    var verifyCode: String? = null

    override fun initEnv() {
        setDialogStyle(DialogStyle.FULL)
        setAnimation(com.hyphenate.easeui.R.style.RightDialogAnimation)
        setImmersive {
            immersive().setStatusBarColor(Color.TRANSPARENT).setLightStatusBar(false)
        }
    }

    override fun initData() {}

    override fun initView() {
        mBinding?.run {
            agreement.movementMethod = LinkMovementMethod.getInstance()
            agreement.text = agreementPrivacy
            // The checked icon shows when the view is pressed or selected, so toggling isSelected
            // below changes the visible checkbox state.
            val drawable = agreement.createStateListDrawableFromView(
                normal = R.drawable.df_rg_normal_icon,
                pressed = R.drawable.df_rg_selected_last_icon,
                selected = R.drawable.df_rg_selected_last_icon
            )
            // setCompoundDrawables uses the drawable's own bounds, so a 15dp square is set first;
            // without bounds the icon would not show.
            drawable.setBounds(
                0,
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt()
            )
            agreement.setCompoundDrawables(drawable, null, null, null)
            // 点击左侧图标切换勾选状态
            agreement.setOnTouchListener(
                LinkTouchListener(agreement.context, agreement, null) {
                    // Only touches on the start drawable toggle the agreement; taps on the text
                    // are left to the link spans.
                    when (it.position) {
                        1 -> {
                            agreement.isSelected = !agreement.isSelected
                        }
                        else -> {}
                    }
                }
            )
            hintView.setOnClickListener {
                // Checks run in order: password, then confirmation match, then agreement; the
                // first one that fails ends the click.
                val passwordText = EventBusUtils.validatePassword(firstPasswordInput) ?: return@setOnClickListener
                if (!EventBusUtils.checkPasswordMatch(passwordText, secondPasswordInput)) {
                    return@setOnClickListener
                }
                if (!EventBusUtils.isPrivacyAgreed(agreement)) {
                    return@setOnClickListener
                }
                // Re-enables after 500 ms whatever the request state, which only absorbs rapid
                // repeat taps.
                hintView.isEnabled = false
                hintView.postDelayed({
                    hintView.isEnabled = true
                }, 500)
                // Uses the coordinates already cached globally when a fix exists.
                if (isLocationSuccess) {
                    mViewModel?.register(phoneNum ?: "", passwordText, verifyCode ?: "", type, inviteeCode = inviteeCode ?: "", latitude = globalLatitude, longitude = globalLongitude)
                } else {
                    // If permission is denied, only the message is shown and no register call is
                    // made.
                    startLocationWithPermission(
                        failure = { showToast(it) },
                        success = {
                            val location = it
                            val longitude2 = globalLongitude
                            val latitude2 = globalLatitude
                            "location:$location globalLongitude:$longitude2 globalLatitude:$latitude2".e()
                            mViewModel?.register(phoneNum ?: "", passwordText, verifyCode ?: "", type, inviteeCode = inviteeCode ?: "", latitude = globalLatitude, longitude = globalLongitude)
                        }
                    )
                }
            }
        }
    }

    private fun close() {
        // Dismisses before notifying, so the callback runs after the dialog is gone.
        dismiss()
        registerSuccess?.invoke()
    }

    override fun startObserve() {
        mViewModel?.registerUIState?.observe(this) {
            // A null state is ignored, so loading and toasts change only on real updates.
            it ?: return@observe
            activity.toggleLoadingDialog(it.showLoading)
            it.success?.let { result ->
                showToast(result.bizMsg)
                // The business message is shown for every result, but only a successful one closes
                // the dialog.
                if (result.isSuccessful) {
                    close()
                }
            }
            it.error?.let { error ->
                showToast(error)
            }
            it.netError?.let { error ->
                showToast(error)
            }
        }
    }

    override fun initTitleBar(): ITitleBar {
        return DialogHost.create(this, UiMode.IMMERSIVE)
            .setDirection(Direction.REVERSE).back {
                // Back only dismisses; registerSuccess is not invoked on this path.
                dismiss()
            }
    }
}
