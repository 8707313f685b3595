/*
 * Account security page, reached through the router path /main/accountSecurity. It sets up a white
 * title bar and shows the masked phone number from UserSession. Taps on three rows go to the
 * password-change navigation, the SECURITY menu listener and an action listener with code 9. A
 * fifth label shows whether isWxBound reports a binding. A PageEventObserver with code 6 follows
 * the view model's defaultLive.
 */
package com.cyverio.dfen.mine.ui.setting

import app.base.BaseVMActivity
import app.circle.adapter.ActionClickListener2
import app.circle.adapter.MenuClickListener
import app.provider.ProviderLocator
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode
import app.ui.PageEventObserver
import app.ui.binding2.ActAccountSecurityBinding
import app.user.UserSession
import app.viewmodel.UserViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R

@Route(path = "/main/accountSecurity")
class AccountSecurityActivity : BaseVMActivity<UserViewModel, ActAccountSecurityBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Builds a standard title bar titled 账号安全; its back action finishes the activity.
     */
    override fun bindViews() {
        val dialog = DialogHost.create(this, UiMode.STANDARD)
        dialog.setBackgroundColorRes(R.color.white)
        dialog.setDirection(Direction.NORMAL)
        dialog.setTitle("账号安全")
        dialog.back { finish() }
    }

    override fun initData() {
        // When binding is null, run is skipped, so no text or listener is set.
        binding?.run {
            secondTextView.text = UserSession.instance.getMaskedPhoneNum()
            firstTextView.setOnClickListener { ProviderLocator.mainProvider.navigateToModifyPassword() }
            thirdTextView.setOnClickListener(MenuClickListener.SECURITY)
            fourthTextView.setOnClickListener(ActionClickListener2(this@AccountSecurityActivity, 9))
        }
    }

    override fun initParams() {
        // The activity is the lifecycle owner, so defaultLive updates stop reaching the observer
        // once the activity is destroyed. With ?., nothing is observed when viewModel or
        // defaultLive is null.
        viewModel?.defaultLive?.observe(this, PageEventObserver(this,6))
    }

    override fun setupObservers() {
        updateBindStatus()
    }

    /**
     * UserSession is read on every call, so calling this again refreshes the label to the current
     * state. For example, isWxBound true gives 已绑定 (bound) and false gives 未绑定 (not bound).
     * Nothing happens when binding is null.
     */
    fun updateBindStatus() {
        if (UserSession.instance.isWxBound()) {
            binding?.fifthTextView?.text = "已绑定"
        } else {
            binding?.fifthTextView?.text = "未绑定"
        }
    }
}
