/*
 * Routed points or balance screen backed by MainViewModel. setupObservers asks the view model to
 * load the balance through vm.call on balanceModel, and initParams observes balanceResult with a
 * PageEventObserver. initViews switches the status bar to light text, and bindViews adds an
 * immersive title bar with reversed direction. initData pushes the card below the status bar and
 * wires the balance and income views to shared click listeners.
 */
package com.cyverio.dfen.mine.ui.wallet

import app.viewmodel.state.call
import app.circle.adapter.MenuClickListener
import android.content.res.Resources
import android.view.ViewGroup
import app.base.BaseVMActivity
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.binding2.WalletBinding
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.util2.AppUtilsKt
import app.feed.MineClickListener
import statusbar.StatusBarHelper
import app.ui.PageEventObserver
import app.util.CommonUtils
import app.viewmodel.MainViewModel

@Route(path = "/main/wallet")
class WalletActivity : BaseVMActivity<MainViewModel, WalletBinding>() {

    override fun setupObservers() {
        // Nothing is requested when viewModel is null.
        viewModel?.let { vm ->
            vm.call(vm.balanceModel) {
                vm.loadBalance()
            }
        }
    }

    override fun initViews() {
        // The helper configures itself through applyDefaultBars before the status-bar font is set
        // to light.
        val statusBarHelper = AppUtilsKt.getActivityPermissionRequester(this)
        statusBarHelper.applyDefaultBars(statusBarHelper)
        statusBarHelper.statusBarDarkFont(false)
    }

    override fun bindViews() {
        val titleBar = DialogHost.create(this, UiMode.IMMERSIVE)
        titleBar.setDirection(Direction.REVERSE)
        titleBar.setTitle(
            "我的积分"
        )
        titleBar.back {
            finish()
        }
    }

    override fun initData() {
        binding?.apply {
            // A 60f offset, converted by CommonUtils.toPixels and truncated to whole pixels.
            val topOffset = CommonUtils.toPixels(1, 60f).toInt()
            var statusBarHeight = Resources.getSystem().getDimensionPixelSize(
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            )
            // Fall back to the internal dimen resource when the system lookup yields nothing
            if (statusBarHeight <= 0) {
                // The reflection path reads the static status_bar_height field of the internal
                // dimen class. Any exception is printed and yields 0, so the margin becomes
                // topOffset alone.
                statusBarHeight = try {
                    val dimenClass = Class.forName("com.android.internal.R\$dimen")
                    val dimen = dimenClass.newInstance()
                    val resId = dimenClass.getField("status_bar_height").get(dimen).toString().toInt()
                    Resources.getSystem().getDimensionPixelSize(resId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }
            // For example, a topOffset of 180 px and a status bar of 72 px give a top margin of
            // 252 px, which keeps the card clear of the immersive bar.
            val margin = topOffset + statusBarHeight
            var params = cardLayout.layoutParams as? ViewGroup.MarginLayoutParams
            params?.topMargin = margin
            // Reassigning layoutParams makes the view apply the changed margin.
            cardLayout.layoutParams = params
            balanceView.setOnClickListener(MenuClickListener.WALLET)
            incomeView.setOnClickListener(MineClickListener.TAB_CLICK)
        }
    }

    override fun initParams() {
        // Observed with this activity as lifecycle owner, so updates stop when the activity is
        // destroyed.
        viewModel?.balanceResult?.observe(this, PageEventObserver(this, 8))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
