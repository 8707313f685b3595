/*
 * Settings menu. It shows the app's version name and routes the profile and about rows to
 * "/main/personalProfile" and "/main/us" through ARouter. Logout is offered only to a logged-in
 * user and goes through a confirmation dialog before viewModel.logout runs. User state results are
 * handled by PageStateObserver, and any wxLoginLive emission closes the screen. The update check
 * makes no request and always reports that the app is up to date.
 */
package com.cyverio.dfen.mine.ui.setting

import androidx.core.view.isVisible
import app.appinfo.AppInfoProvider
import app.base.BaseApplication
import app.base.BaseVMActivity
import app.util3.AppUtils
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode
import app.provider.ProviderLocator
import com.cyverio.dfen.databinding.ActSettingBinding
import app.viewmodel.UserViewModel
import app.ui.PageStateObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cyverio.dfen.R

@Route(path = "/main/setting")
class SettingActivity : BaseVMActivity<UserViewModel, ActSettingBinding>() {

    override fun setupObservers() {
    }


    override fun bindViews() {
        DialogHost.create(this, UiMode.STANDARD).apply {
            setBackgroundColorRes(R.color.white)
            setDirection(Direction.NORMAL)
            setTitle("设置")
            back {
                this@SettingActivity.finish()
            }
        }
    }

    override fun initData() {
        binding?.let {
            // Reads the version from BaseApplication.instance rather than from this activity.
            it.versionView.text = AppInfoProvider.getAppInfo(BaseApplication.instance).versionName

            // 个人资料
            it.personal.setOnClickListener {
                ARouter.getInstance().build("/main/personalProfile").navigation()
            }

            // 账号管理
            it.accountManager.setOnClickListener {
            }

            // 实名认证
            it.idAuth.setOnClickListener {
            }

            // 意见反馈
            it.feedback.setOnClickListener {

            }

            // 检查更新
            it.checkVersion.setOnClickListener {
                showLatestVersionDialog()
            }

            // 关于我们
            it.about.setOnClickListener {
                ARouter.getInstance().build("/main/us").navigation()
            }

            // 退出登录
            it.logout.isVisible = ProviderLocator.userProvider.isLoggedIn()
            // Visibility is set once in initData, so a later login or logout does not update it
            // while the screen is open.
            it.logout.setOnClickListener {
                AppUtils.showDialog(this, message = "退出当前账号？", positiveClickListener = {
                    viewModel?.logout()
                })
            }
        }
    }

    override fun initParams() {
        viewModel?.userStateLive?.observe(this, PageStateObserver(this, 5))

        // The emitted value is ignored; any emission finishes the activity.
        viewModel?.wxLoginLive?.observe(this) {
            finish()
        }
    }

    /**
     * 显示最新版本对话框
     */
    fun showLatestVersionDialog() {
        // Shows a fixed message with no title; isFinish = true is passed through as it stands.
        AppUtils.showDialog(
            this,
            title = null,
            message = "已是最新版本",
            positiveText = "我知道了",
            isFinish = true
        )
    }

    companion object {
        const val initFlag = 0
        const val defaultFlag = 0
    }
}
