/*
 * Shows the user's circles in three CircleListFragment tabs: all, created and joined. Each tab is
 * registered on one PageList with a Bundle under the key "myCircleType". The first two tabs go
 * through EncodingUtils.sendBundle with values 1 and 2; the third puts 3 directly. The page_flag
 * extra selects which tab opens first.
 */
package com.cyverio.dfen.circle.ui

import android.content.Intent
import android.os.Bundle
import app.base.BaseVMActivity
import app.base.BaseViewModel
import app.util2.EventBusUtils
import app.circle.callback.CircleListFragment
import app.circle.callback.EncodingUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import app.ui.binding2.CircleTabBinding
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.util2.setCustomTabStyle
import app.provider.ProviderLocator
import page.flag.PageFlag
import app.tabs.PageList
import app.tabs.TabPagerAdapter

@Route(path = "/main/myCircle")
class MyCircleActivity : BaseVMActivity<BaseViewModel, CircleTabBinding>() {

    override fun bindViews() {
        val titleBar = DialogHost.create(
            ui = this,
            themeStyle = UiMode.STANDARD,
        )
        titleBar.setBackgroundColorRes(R.color.white)
        titleBar.setDirection(Direction.NORMAL)
        titleBar.setTitle(title = "我的圈子")
        titleBar.back { finish() }
        titleBar.addItem(isRight = true, iconRes = R.drawable.ic_title_bar_36_search, reversedIconRes = R.drawable.ic_title_bar_36_search_reversed) { ProviderLocator.mainProvider.navigateToSearch(PageFlag(3)) }
    }

    override fun initViews() {
        binding?.let { binding ->
            val pageList = PageList(this)
            var args = Bundle()
            // The returned Bundle replaces args and is fed into the next call. The third tab's
            // arguments are therefore built on the second call's result.
            args = EncodingUtils.sendBundle(1, args, "myCircleType", pageList, "全部", CircleListFragment::class.java, args)
            args = EncodingUtils.sendBundle(2, args, "myCircleType", pageList, "我创建的", CircleListFragment::class.java, args)
            // The value 3 goes onto whatever Bundle the second call returned, under the same key.
            args.putInt("myCircleType", 3)
            pageList.addPage("加入的圈子", CircleListFragment::class.java, args)
            // The adapter must be set before setViewPager, which binds the tabs to this pager.
            binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager, pageList)
            binding.tabLayout.setCustomTabStyle(R.layout.tab_layout_common_item)
            // With three pages and a limit of 3, every tab stays alive once it has been created.
            binding.viewPager.offscreenPageLimit = 3
            binding.tabLayout.setViewPager(binding.viewPager)
        }
    }

    var pageFlag: PageFlag? = null

    override fun handleIntent(intent: Intent?) {
        intent?.let { this.pageFlag = it.getParcelableExtra("page_flag") }
    }

    override fun initData() {
        // A missing flag or position opens the "全部" tab (index 0); position 2 opens the joined
        // tab.
        binding?.viewPager?.currentItem = pageFlag?.position ?: 0
    }

    override fun setupObservers() {}

    override fun initParams() {}
}
