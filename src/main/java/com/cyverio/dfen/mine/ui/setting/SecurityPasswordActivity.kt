/*
 * Screen for the security password. It shows the masked phone number and requests verification
 * codes of type "3" for the signed-in user's phone, or for an empty string when there is no user.
 * Whenever tokenLive emits, a second request is made with the token as a string. An observer turns
 * each verifyCodeLiveData emission into a toast, and the page state goes to a LiveDataObserver.
 */
package com.cyverio.dfen.mine.ui.setting

import com.kotlin.android.api.user.UserManager
import android.widget.Toast
import app.circle.callback.LiveDataObserver
import app.dialog3.ActionClickListener
import app.base.BaseVMActivity
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode
import app.ui.binding2.SecurityPasswordBinding
import app.viewmodel.UserViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R

@Route(path = "/main/securityPassword")
class SecurityPasswordActivity : BaseVMActivity<UserViewModel, SecurityPasswordBinding>() {

    override fun setupObservers() {
    }

    /**
     * Passed to every getVerifyCode call from this screen.
     */
    @JvmField val securityType: String = "3"
    override fun bindViews() {
        DialogHost.create(this, UiMode.STANDARD).apply {
            setBackgroundColorRes(R.color.white)
            setDirection(Direction.NORMAL)
            setTitle("安全密码")
            back {
                this@SecurityPasswordActivity.finish()
            }
        }
    }

    override fun initData() {
        binding?.let {
            it.forgotView.text = UserManager.instance.maskedPhone
            it.hintView.setOnClickListener {
                viewModel?.getVerifyCode(UserManager.instance.getUser()?.phoneNum ?: "", securityType)
            }

            it.backView.setOnClickListener {
                // The binding is passed to the handler, which reads the screen's fields itself.
                ActionClickListener(binding, this, 4).onClick(it)
            }
        }
    }

    override fun initParams() {
        viewModel?.securityPasswordState?.getLiveData()?.observe(this, LiveDataObserver(this, 8))
        viewModel?.verifyCodeLiveData?.observe(this) {
            Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show()
        }

        // Adds the token's string form as the third argument; a null success gives a null token.
        viewModel?.tokenLive?.observe(this) { tokenInfo ->
            viewModel?.getVerifyCode(UserManager.instance.getUser()?.phoneNum ?: "", securityType, tokenInfo.success?.toString())
        }
    }

    companion object {
        const val defaultFlag: Int = 0
    }
}
