/*
 * Shows the personal ranking as two PersonalRankFragment tabs, with types 0 and 1. The tab to open
 * first comes from a PageFlag in the "page_flag" extra. The 规则说明 title item fetches agreement 103,
 * and a returned String is toasted through RankSubtitleSetter.
 */
package com.cyverio.dfen.mine.ui.rank

import app.util2.AppUtilsKt
import android.content.Intent
import android.os.Bundle
import app.base.BaseVMActivity
import app.base.BaseViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import app.ui.binding2.ActPersonalRankBinding
import app.util2.setCustomTabStyle
import page.flag.PageFlag
import app.rank.ui.PersonalRankFragment
import app.scope.AppScope
import statusbar.StatusBarHelper
import app.tabs.PageList
import app.tabs.TabPagerAdapter
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode

/**个人排行榜*/
@Route(path = "/main/personalRank")
class PersonalRankActivity : BaseVMActivity<BaseViewModel, ActPersonalRankBinding>() {
    /**
     * Read by handleIntent. When it is null, setupObservers selects tab 0.
     */
    var pageFlag: PageFlag? = null

    override fun setupObservers() {
        // A position of 0 selects 能量值 and 1 selects 活跃度.
        binding?.viewPager?.currentItem = pageFlag?.position ?: 0
    }

    override fun handleIntent(intent: Intent?) {
        intent?.let { pageFlag = it.getParcelableExtra("page_flag") }
    }

    override fun initViews() {
        AppUtilsKt.getActivityPermissionRequester(this).let {
            it.applyDefaultBars(it)
            it.statusBarDarkFont(false)
        }
    }

    override fun bindViews() {
        DialogHost.create(this, UiMode.IMMERSIVE).apply {
            setDirection(Direction.REVERSE)
            setTitle(title = "个人排行榜")
            back { finish() }
            addItem(isRight = true, text = "规则说明", onClick = {
                AppScope.instance.getAgreement(103, RankSubtitleSetter(this), AgreementResultHandler(this))
            })
        }
    }

    override fun initParams() {}

    override fun initData() {
        binding?.run {
            // Unlike the node and team screens, the types here start at 0.
            val tabsData = listOf(
                Pair("能量值", 0),
                Pair("活跃度", 1)
            )
            viewPager.run {
                adapter = TabPagerAdapter(supportFragmentManager, PageList(this@PersonalRankActivity).apply {
                    tabsData.forEach {
                        addPage(it.first, PersonalRankFragment::class.java, Bundle().apply { putInt("type", it.second) })
                    }
                })
                tabLayout.setCustomTabStyle(R.layout.tab_layout_rank_item)
                // A limit of 3 covers both pages.
                offscreenPageLimit = 3
                tabLayout.setViewPager(this)
            }
        }
    }
}
