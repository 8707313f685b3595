/*
 * Screen that sets up only its chrome: an immersive, reversed title bar whose back action finishes
 * it, plus status bar styling in initViews. With initData, initParams and setupObservers empty, it
 * loads and observes nothing.
 */
package com.cyverio.dfen.home.ui

import app.util2.AppUtilsKt
import app.base.BaseVMActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.databinding.ActReadValueBinding
import statusbar.StatusBarHelper
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.viewmodel.MainViewModel

@Route(path = "/main/readValue")
class ReadValueActivity : BaseVMActivity<MainViewModel, ActReadValueBinding>() {

    override fun initData() {

    }

    override fun bindViews() {
        val titleBar = DialogHost.create(this, UiMode.IMMERSIVE)
        titleBar.setDirection(Direction.REVERSE)
        titleBar.setTitle("活跃度")
        titleBar.back { finish() }
    }

    override fun initParams() {
    }

    override fun setupObservers() {

    }

    override fun initViews() {
        // The object returned here serves as the status bar helper and is passed to its own
        // applyDefaultBars; dark font is then switched off.
        val statusBar = AppUtilsKt.getActivityPermissionRequester(this)
        statusBar.applyDefaultBars(statusBar)
        statusBar.statusBarDarkFont(false)
    }
}
