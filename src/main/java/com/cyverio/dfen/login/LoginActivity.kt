/*
 * Login screen built on BaseVMActivity with a UserViewModel and a DialogLoginBinding. initViews
 * styles the status bar, initData turns the agreement text into a link-aware checkbox with a
 * state-list icon and attaches listeners to the agreement, forgot, login and register views, and
 * initParams attaches result observers to the view model's login and user LiveData. The agreement
 * view's isSelected flag serves as the checkbox state, and only the touch listener flips it. Every
 * back-key event is consumed, so the back key cannot close this screen.
 */
package com.cyverio.dfen.login

import app.util2.createStateListDrawableFromView
import app.util2.AppUtilsKt
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import app.base.BaseVMActivity
import app.circle.adapter.ActionClickListener2
import app.dialog3.DialogClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import app.main.observe.AgreementText
import app.ui.binding2.DialogLoginBinding
import app.util2.AppUtils2
import app.circle.adapter.ClickDispatcher
import app.circle.callback.ResultObserver
import app.circle.callback.ResultObserver2
import app.circle.adapter.MenuClickListener
import statusbar.StatusBarHelper
import app.util.CommonUtils
import app.viewmodel.UserViewModel
import app.dialog2.LinkTouchListener

/**
 * 登录
 */
@Route(path = "/user/login")
class LoginActivity : BaseVMActivity<UserViewModel, DialogLoginBinding>() {
    /**
     * Any event with KEYCODE_BACK, whether down or up, returns true before super runs, so the
     * default back handling never sees it. A null event fails the comparison and goes to super.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    /**
     * 设置状态栏
     */
    override fun initViews() {
        // Inside apply, this is the object returned by getActivityPermissionRequester, not the
        // activity, so applyDefaultBars receives that object.
        AppUtilsKt.getActivityPermissionRequester(this).apply {
            applyDefaultBars(this)
            statusBarDarkFont(false)
        }
    }

    /**
     * 设置协议文本与点击事件
     */
    override fun initData() {
        binding?.apply {
            // The binding names its views by slot: titleView is the agreement check text.
            val agreement = titleView
            // LinkMovementMethod lets clickable spans in the built agreement text react to taps;
            // without it, the links show but do nothing.
            agreement.movementMethod = LinkMovementMethod.getInstance()
            agreement.text = AgreementText.buildAgreementText()
            //设置复选框的选中/未选中图标
            val drawable = agreement.createStateListDrawableFromView(
                normal = R.drawable.ic_icon_13_uncheck,
                selected = R.drawable.ic_icon_13_checked,
                checked = R.drawable.ic_icon_13_checked,
            )
            // setCompoundDrawables uses the drawable's own bounds, so without this call the icon
            // has zero size and is not drawn. Width and height come from the same toPixels(1, 15f)
            // call, so the icon is square.
            drawable.setBounds(
                0,
                0,
                CommonUtils.toPixels(
                    1, 15f
                ).toInt(),
                CommonUtils.toPixels(1, 15f).toInt()
            )
            // The icon sits at the start of the text. Its state list shows the checked image while
            // agreement.isSelected is true.
            agreement.setCompoundDrawables(drawable, null, null, null)
            //点击复选框时切换选中状态
            agreement.setOnTouchListener(
                LinkTouchListener(this@LoginActivity, agreement, null) { pos ->
                    when (pos.position) {
                        // Only position 1 reported by LinkTouchListener flips the selection, which
                        // swaps the icon through the state list. Every other position is left to
                        // the link spans and changes nothing here.
                        1 -> {
                            agreement.isSelected = !agreement.isSelected
                        }

                        else -> {

                        }
                    }
                }
            )
            // The two ClickDispatcher types come from different packages, app.circle.adapter and
            // app.circle.callback. Each listener gets this activity plus a fixed integer.
            agreementView.setOnClickListener(
                ClickDispatcher(
                    this@LoginActivity, 6
                )
            )
            forgotView.setOnClickListener(
                app.circle.callback.ClickDispatcher(this@LoginActivity, 5)
            )
            loginButton.setOnClickListener(
                ActionClickListener2(
                    this@LoginActivity, 5
                )
            )
            // Inside binding?.apply, this is the binding, so DialogClickListener receives both the
            // binding and the activity.
            registerView.setOnClickListener(
                DialogClickListener(this, this@LoginActivity, 1)
            )
        }
    }

    /**
     * 观察数据变化
     */
    override fun initParams() {
        viewModel?.apply {
            // Both LiveData references are nullable. A null one is skipped, leaving that result
            // unobserved. Observation is tied to this activity's lifecycle.
            loginLiveData?.observe(this@LoginActivity, ResultObserver2(this@LoginActivity, 3))
            userLiveData?.observe(this@LoginActivity, ResultObserver(this@LoginActivity, 5))
        }
    }

    override fun setupObservers() {
        
    }

}
