/*
 * Shows the discover-circles screen, whose title bar has a back action and a search action. It
 * requests dictionary data of type CIRCLE, and the result goes to the registered observer. The
 * pager opens at the tab position carried in the page_flag extra.
 */
package com.cyverio.dfen.circle.ui

import android.content.Intent
import app.base.BaseVMActivity
import app.util2.EventBusUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.kotlin.android.api.api.DictType
import app.ui.binding2.CircleTabBinding
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.provider.ProviderLocator
import app.main.observe.ResultObserver
import page.flag.PageFlag
import app.viewmodel.MainViewModel

@Route(path = "/main/discoverCircle")
class DiscoverCircleActivity : BaseVMActivity<MainViewModel, CircleTabBinding>() {

    override fun bindViews() {
        val titleBar = DialogHost.create(
            ui = this,
            themeStyle = UiMode.STANDARD,
        )
        titleBar.setBackgroundColorRes(R.color.white)
        titleBar.setDirection(Direction.NORMAL)
        titleBar.setTitle(title = "发现圈子")
        titleBar.back { finish() }
        // Search opens with PageFlag(3), the same flag the my-circles screen uses.
        titleBar.addItem(isRight = true, iconRes = R.drawable.ic_title_bar_36_search, reversedIconRes = R.drawable.ic_title_bar_36_search_reversed) { ProviderLocator.mainProvider.navigateToSearch(PageFlag(3)) }
    }

    override fun setupObservers() {
        viewModel?.dictDataState?.observe(this, ResultObserver(1, this))
    }

    override fun handleIntent(intent: Intent?) {
        // A missing extra leaves pageFlag null.
        intent?.let { this.pageFlag = it.getParcelableExtra("page_flag") }
    }

    var pageFlag: PageFlag? = null

    override fun initData() {
        // A null flag or position selects tab 0, so a position of 2 opens the third tab.
        binding?.viewPager?.currentItem = pageFlag?.position ?: 0
        viewModel?.getDictData(DictType.CIRCLE)
    }

    override fun initParams() {}
}
