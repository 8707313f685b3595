/*
 * Change-password page at /main/modifyPassword. It shows the user's masked phone number and sends
 * taps on two views to dispatcher objects built with the binding, this activity and code 3.
 * UserViewModel's verification-code stream is observed by a PageEventObserver with code 7. Its
 * phone stream is observed by a ResultObserver2 with code 8.
 */
package com.cyverio.dfen.mine.ui.setting

import app.base.BaseVMActivity
import app.circle.callback.ResultObserver2
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode
import app.dict.ClickDispatcher
import app.dict.DispatchClickListener
import app.ui.PageEventObserver
import app.ui.binding2.ActModifyPasswordBinding
import app.user.UserSession
import app.viewmodel.UserViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R

@Route(path = "/main/modifyPassword")
class ModifyPasswordActivity : BaseVMActivity<UserViewModel, ActModifyPasswordBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    val passwordMode = "3"

    override fun bindViews() {
        val dialog = DialogHost.create(this, UiMode.STANDARD)
        dialog.setBackgroundColorRes(R.color.white)
        dialog.setDirection(Direction.NORMAL)
        dialog.setTitle("修改密码")
        dialog.back { finish() }
    }

    override fun initData() {
        binding?.also {
            // submitView holds the masked number from UserSession, not a button caption.
            it.submitView.text = UserSession.instance.getMaskedPhoneNum()
            // Both views use code 3 but different listener classes from app.dict: ClickDispatcher
            // for tipView and DispatchClickListener for titleView.
            it.tipView.setOnClickListener(ClickDispatcher(it, this, 3))
            it.titleView.setOnClickListener(DispatchClickListener(it, this, 3))
        }
    }

    override fun initParams() {
        // Both observations are tied to this activity's lifecycle. With ?., nothing is observed
        // when viewModel or the live field is null.
        viewModel?.verifyCodeLiveData?.observe(this, PageEventObserver(this,7))
        viewModel?.phoneLive?.observe(this, ResultObserver2(this,8))
    }

    override fun setupObservers() {
    }
}
