/*
 * Shows a two-tab leaderboard whose tabs are both RankFragment, told apart only by a "type"
 * argument. handleIntent reads an optional PageFlag, and setupObservers uses it to pick the
 * starting tab. bindViews builds an immersive title bar with a back button and a rules item that
 * loads agreement text from AppScope into a dialog. initData connects the pager adapter, tab style
 * and tab layout.
 */
package com.cyverio.dfen.home.rank

import app.util2.AppUtilsKt
import android.content.Intent
import android.os.Bundle
import app.base.BaseVMActivity
import app.base.BaseViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import app.ui.binding2.ActHomeRankBinding
import com.kotlin.android.router.ext.put
import app.util2.setCustomTabStyle
import app.util2.showViewToast
import page.flag.PageFlag
import app.home.rank.RankFragment
import app.scope.AppScope
import statusbar.StatusBarHelper
import app.tabs.PageList
import app.tabs.TabPagerAdapter
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.util3.AppUtils

@Route(path = "/main/homeRank")
class HomeRankActivity : BaseVMActivity<BaseViewModel, ActHomeRankBinding>() {
    /**
     * Stays null when no intent or no page_flag extra arrives, which makes setupObservers select
     * the first tab.
     */
    private var pageFlag: PageFlag? = null

    override fun handleIntent(intent: Intent?) {
        if (intent != null) {
            pageFlag = intent.getParcelableExtra<PageFlag>("page_flag")
        }
    }

    /**
     * Falls back to index 0 when either pageFlag or its position is null.
     */
    override fun setupObservers() {
        // Open the tab requested by the caller
        binding?.viewPager?.currentItem = pageFlag?.position ?: 0
    }

    override fun initParams() {
    }

    override fun initViews() {
        val statusBar = AppUtilsKt.getActivityPermissionRequester(this)
        statusBar.applyDefaultBars(statusBar)
        statusBar.statusBarDarkFont(false)
    }

    override fun bindViews() {
        DialogHost.create(this, UiMode.IMMERSIVE).apply {
            setDirection(Direction.REVERSE)
            setTitle(title = "个人排行榜", isBold = true)
            back { finish() }
            addItem(
                isRight = true,
                text = "规则说明"
            ) {
                // Loads agreement 102 on each tap; a failure passes its message to showViewToast,
                // and a success is unpacked by fetchData into a dialog showing the agreement's
                // name and content with one confirm button.
                AppScope.instance.getAgreement(102,
                    { showViewToast(it) }) {
                    it.fetchData {
                        AppUtils.showDialog(
                            context,
                            it.name,
                            it.content,
                            "好",
                            isFinish = true
                        )
                    }
                }
            }
        }
    }

    override fun initData() {
        binding?.apply {
            // Both pages share RankFragment and differ only in the "type" argument, 0 for the
            // first tab and 1 for the second, so the fragment itself must branch on it.
            val pageList = PageList(this@HomeRankActivity).apply {
                addPage(
                    "活跃度",
                    RankFragment::class.java,
                    Bundle().apply { put("type", 0) }
                )
                addPage(
                    "圈子",
                    RankFragment::class.java,
                    Bundle().apply { put("type", 1) }
                )
            }

            viewPager.adapter = TabPagerAdapter(
                supportFragmentManager,
                pageList
            )
            tabLayout.setCustomTabStyle(R.layout.tab_layout_rank_item)
            // With exactly two pages, a limit of 2 keeps both fragments alive instead of
            // recreating them when the user switches tabs.
            viewPager.offscreenPageLimit = 2
            tabLayout.setViewPager(viewPager)
        }
    }

}
