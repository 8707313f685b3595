/*
 * Shows a full-screen password login form and runs login in two observed stages. A tap on login
 * checks the phone, the password and the agreement, then calls UserViewModel.login. When
 * loginUIState reports success, the access token is saved and the profile for the returned userId
 * is requested. When userInfoUIState delivers the User, loginSuccess stores it, updates the app
 * flags, posts the login event and closes the dialog. Separate buttons open the code-login,
 * password-reset and registration dialogs on top.
 */
package com.cyverio.dfen.dialog.login

import app.util2.createStateListDrawableFromView
import app.util2.EventBusUtils
import com.kotlin.android.router.bus.LiveEventBusManager
import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import androidx.lifecycle.Observer
import app.annotation.DialogTag
import com.cyverio.dfen.ad.ADManager
import com.cyverio.dfen.agreementPrivacy
import com.cyverio.dfen.bus.EventLoginSate
import app.ui.binding2.DialogLoginBinding
import com.cyverio.dfen.privacyAccepted
import com.cyverio.dfen.publishAccepted
import com.cyverio.dfen.vipEnabled
import com.cyverio.dfen.viewmodel.UserViewModel
import com.hyphenate.easeui.R
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.login.User
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.DialogStyle
import com.kotlin.android.core.ext.showDialogFragment
import app.dialog2.LinkTouchListener
import com.kotlin.android.ktx.ext.immersive.immersive
import app.util2.toggleLoadingDialog
import app.util2.AppUtils2
import app.util2.showToast

@DialogTag(tag = "tag_dialog_login_dialog")
class LoginDialog : BaseVMDialogFragment<UserViewModel, DialogLoginBinding>() {
    /**
     * Sets up the window before the view is built: full-screen style, the animation resource, and
     * an immersive status bar with light mode turned off.
     */
    override fun initEnv() {
        setDialogStyle(DialogStyle.FULL)
        setAnimation(R.style.RightDialogAnimation)
        setImmersive {
            immersive().setLightStatusBar(false)
        }
    }

    override fun initView() {
        mBinding?.let { binding ->
            binding.agreement.movementMethod = LinkMovementMethod.getInstance()
            // The agreement text carries link spans, and the LinkMovementMethod set just above is
            // what lets those spans receive taps.
            binding.agreement.text = agreementPrivacy
            // Agreement check icon, shown as a 15dp square at the start of the text
            val drawable = binding.agreement.createStateListDrawableFromView(2131231348, null, 2131231347, null, 2131231347)
            // The size is in dp and is converted to pixels with the system display metrics, so the
            // icon keeps the same physical size on any density; at density 2.0, 15dp gives 30px.
            val size = 15f
            drawable.setBounds(
                0,
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, Resources.getSystem().displayMetrics).toInt()
            )
            // setCompoundDrawables draws with the bounds already on the drawable rather than its
            // intrinsic size, so the setBounds call above must come first.
            binding.agreement.setCompoundDrawables(drawable, null, null, null)
            binding.agreement.setOnTouchListener(
                LinkTouchListener(binding.agreement.context, binding.agreement, null) {
                    // Only a touch on the leading icon flips the selected state, which switches
                    // the selector image; touches elsewhere do not change the selection here.
                    if (it.position == 1) {
                        binding.agreement.isSelected = !binding.agreement.isSelected
                    }
                })

            binding.verificationLogin.setOnClickListener {
                showDialogFragment(VerificationLoginDialog::class.java)
            }

            binding.forget.setOnClickListener {
                showDialogFragment(PasswordDialog::class.java)
            }

            binding.register.setOnClickListener {
                showDialogFragment(RegisterDialog::class.java)
            }

            binding.login.setOnClickListener {
                // Each extractor yields null when its field cannot be used, and the tap then ends
                // here with no request; the agreement check must also pass.
                val phone: String = EventBusUtils.validatePhoneNumber(binding.phone) ?: return@setOnClickListener
                val password: String = EventBusUtils.validatePassword(binding.password) ?: return@setOnClickListener
                if (!EventBusUtils.isPrivacyAgreed(binding.agreement)) return@setOnClickListener

                // Block repeated taps for a short moment
                binding.login.isEnabled = false
                // The button comes back after 500 ms whether or not the login request has
                // finished.
                binding.login.postDelayed({ binding.login.isEnabled = true }, 500)
                mViewModel?.login(phone, password)
            }
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
        // Each part of an emitted state is handled on its own, so a state that carries both
        // success and error would show two toasts.
        mViewModel?.loginUIState?.observe(this, Observer {
            it?.let { uiModel ->
                activity.toggleLoadingDialog(uiModel.showLoading)
                uiModel.success?.let { bean ->
                    showToast(bean.bizMsg)

                    // The token is saved first, then the profile is requested with the returned
                    // userId; the dialog stays open until userInfoUIState reports.
                    bean.fetchData { login ->
                        UserManager.instance.saveToken(login.access_token ?: "")
                        mViewModel?.getUserInfo(login.userId)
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

        // If this second stage fails, the token stays saved but no user is set and the dialog
        // stays open.
        mViewModel?.userInfoUIState?.observe(this, Observer {
            it?.let { uiModel ->
                uiModel.success?.let { result ->
                    result.fetchData {
                        loginSuccess(it)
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

    /**
     * Runs only after the profile arrives: it stores the user, syncs the ad manager's user id,
     * turns on the VIP, privacy and publish flags, posts a logged-in event, and then dismisses the
     * dialog.
     */
    private fun loginSuccess(user: User) {
        UserManager.instance.setUser(user)
        ADManager.instance.syncUserId()
        vipEnabled = true
        privacyAccepted = true
        publishAccepted = true
        LiveEventBusManager.getInstance().post2(EventLoginSate(true))
        dismiss()
    }
}
