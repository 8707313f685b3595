/*
 * About page. It shows the version name prefixed with "v", taken from
 * AppInfoProvider.cachedAppInfo and computed and cached on first use. It falls back to "1.0.0"
 * when versionName is null. The version row delegates its clicks to a shared handler with code 11.
 */
package com.cyverio.dfen.mine.ui.setting

import app.appinfo.AppInfoProvider
import app.base.BaseVMActivity
import app.base.BaseViewModel
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode
import app.ui.binding2.AboutUsBinding
import app.circle.adapter.ActionClickListener2
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R

@Route(path = "/main/us")
class UsActivity : BaseVMActivity<BaseViewModel, AboutUsBinding>() {

    override fun setupObservers() {
    }

    override fun initParams() {

    }

    override fun bindViews() {
        DialogHost.create(this, UiMode.STANDARD).apply {
            setBackgroundColorRes(R.color.white)
            setDirection(Direction.NORMAL)
            setTitle("关于我们")
            back {
                this@UsActivity.finish()
            }
        }
    }

    override fun initData() {
        binding?.let {
            // Fills the cache on a miss so later reads reuse it; for example, versionName "2.3"
            // shows "v2.3".
            it.copyrightView.text = "v${(AppInfoProvider.cachedAppInfo ?: AppInfoProvider.getAppInfo(this).also { appInfo ->
                AppInfoProvider.cachedAppInfo = appInfo
            }).versionName ?: "1.0.0"}"
            it.contactView.setOnClickListener {
            }
            it.versionView.setOnClickListener {
                ActionClickListener2(this@UsActivity, 11).onClick(it)
            }
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
