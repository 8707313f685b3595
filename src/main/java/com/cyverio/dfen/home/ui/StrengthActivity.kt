/*
 * Screen that reloads the strength value on every onResume and hands each strengthLiveData update
 * to a new ResultObserver built with this activity and 4. Its immersive, reversed title bar has a
 * back action and a right item that calls navigateToStrengthRecord. initViews switches off the
 * dark status bar font.
 */
package com.cyverio.dfen.home.ui

import app.util2.AppUtilsKt
import app.base.BaseVMActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.common.Strength
import app.ui.binding2.StrengthActBinding
import app.provider.ProviderLocator
import statusbar.StatusBarHelper
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.viewmodel.MainViewModel

@Route(path = "/main/strength")
class StrengthActivity : BaseVMActivity<MainViewModel, StrengthActBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    var strength:Strength? = null

    override fun bindViews() {
        val titleBar = DialogHost.create(this, UiMode.IMMERSIVE)
        titleBar.setDirection(Direction.REVERSE)
        titleBar.setTitle("体力值")
        titleBar.back { finish() }
        titleBar.addItem(isRight = true, text = "体力值纪录", onClick = { ProviderLocator.mainProvider.navigateToStrengthRecord() })
    }

    override fun initParams() {
        // Observed with this activity's lifecycle, so updates stop after it is destroyed; without
        // a view model nothing is observed.
        viewModel?.strengthLiveData?.observe(this) {
            app.circle.callback.ResultObserver(this, 4).onChanged(it)
        }
    }

    override fun initData() {

    }

    override fun initViews() {
        val statusBar = AppUtilsKt.getActivityPermissionRequester(this)
        statusBar.applyDefaultBars(statusBar)
        statusBar.statusBarDarkFont(false)
    }

    override fun setupObservers() {

    }

    override fun onResume() {
        // Fetching here, rather than once at creation, refreshes the value each time the screen
        // returns to the foreground, such as on coming back from the record screen.
        super.onResume()
        viewModel?.getStrength()
    }
}
