/*
 * Shows the city node ranking as four NodeRankFragment tabs under an immersive title bar. The 规则说明
 * item on the title bar fetches agreement 105. A String passed back is shown as a toast through
 * RankTitleSetter, and the BizResult goes to AgreementFetchAction, which opens the rules dialog on
 * success.
 */
package com.cyverio.dfen.mine.ui.rank

import app.util2.AppUtilsKt
import android.os.Bundle
import app.base.BaseVMActivity
import app.base.BaseViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import app.ui.binding2.CityNodeRankBinding
import app.util2.setCustomTabStyle
import app.rank.ui.NodeRankFragment
import app.scope.AppScope
import statusbar.StatusBarHelper
import app.tabs.PageList
import app.tabs.TabPagerAdapter
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode

/**城市节点排行榜*/
@Route(path = "/main/nodeRank")
class NodeRankActivity : BaseVMActivity<BaseViewModel, CityNodeRankBinding>() {
    override fun initViews() {
        // The requester is passed to its own applyDefaultBars. Dark font is turned off for the
        // immersive title.
        AppUtilsKt.getActivityPermissionRequester(this).let {
            it.applyDefaultBars(it)
            it.statusBarDarkFont(false)
        }
    }

    override fun bindViews() {
        DialogHost.create(this, UiMode.IMMERSIVE).apply {
            setDirection(Direction.REVERSE)
            setTitle(title = "城市节点排行榜")
            back { finish() }
            addItem(isRight = true, text = "规则说明", onClick = {
                AppScope.instance.getAgreement(105, RankTitleSetter(this), AgreementFetchAction(this))
            })
        }
    }

    override fun setupObservers() {}
    override fun initParams() {}
    override fun initData() {
        binding?.run {
            // Each entry is a tab title, a fragment class and a type from 1 to 4, put into the
            // fragment's Bundle under "type".
            val tabsData = listOf(
                Triple("省节点", NodeRankFragment::class.java, 1),
                Triple("市节点", NodeRankFragment::class.java, 2),
                Triple("区县节点", NodeRankFragment::class.java, 3),
                Triple("乡镇节点", NodeRankFragment::class.java, 4)
            )
            viewPager.run {
                adapter = TabPagerAdapter(supportFragmentManager, PageList(this@NodeRankActivity).apply {
                    tabsData.forEach {
                        addPage(it.first, it.second, Bundle().apply { putInt("type", it.third) })
                    }
                })
                tabLayout.setCustomTabStyle(R.layout.tab_layout_rank_item)
                // The limit of 8 is above the four pages, so every tab stays loaded.
                offscreenPageLimit = 8
                tabLayout.setViewPager(this)
            }
        }
    }
}
