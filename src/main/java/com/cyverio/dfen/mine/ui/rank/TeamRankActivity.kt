/*
 * Shows the partner (合伙人) ranking as five RankListTeamFragment tabs, V1 to V5, under an immersive
 * title bar. The 规则说明 item requests agreement 104. updateDate is public so other code can fill in
 * the date line under the title.
 */
package com.cyverio.dfen.mine.ui.rank

import app.util2.AppUtilsKt
import android.os.Bundle
import app.base.BaseVMActivity
import app.base.BaseViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import app.ui.binding2.TeamRankBinding
import app.util2.setCustomTabStyle
import app.scope.AppScope
import statusbar.StatusBarHelper
import app.tabs.PageList
import app.tabs.TabPagerAdapter
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode

@Route(path = "/main/teamRank")
class TeamRankActivity : BaseVMActivity<BaseViewModel, TeamRankBinding>() {
    override fun initViews() {
        AppUtilsKt.getActivityPermissionRequester(this).let {
            it.applyDefaultBars(it)
            it.statusBarDarkFont(false)
        }
    }

    override fun bindViews() {
        DialogHost.create(this, UiMode.IMMERSIVE).apply {
            setDirection(Direction.REVERSE)
            setTitle(title = "合伙人排行榜")
            back { finish() }
            // Agreement 104 is requested with ShowMessageAction and AgreementResultListener as its
            // two callbacks.
            addItem(isRight = true, text = "规则说明", onClick = {
                AppScope.instance.getAgreement(104, ShowMessageAction(this), AgreementResultListener(this))
            })
        }
    }

    /** Shows the rank's update time (and week, when given) under the title. */
    fun updateDate(date: String, weekDate: String) {
        // An empty weekDate shows the date alone. Otherwise the two are joined by one space: date
        // d and week w show as "d w".
        binding?.dateView?.text = if (weekDate.isEmpty()) date else "$date $weekDate"
    }

    override fun setupObservers() {}
    override fun initParams() {}

    override fun initData() {
        binding?.run {
            // Tabs V1 to V5 pass type 1 to 5 to RankListTeamFragment; the title and the type must stay
            // in step.
            val tabsData = listOf(
                Pair("V1", 1),
                Pair("V2", 2),
                Pair("V3", 3),
                Pair("V4", 4),
                Pair("V5", 5)
            )
            viewPager.run {
                adapter = TabPagerAdapter(supportFragmentManager, PageList(this@TeamRankActivity).apply {
                    tabsData.forEach {
                        addPage(it.first, RankListTeamFragment::class.java, Bundle().apply { putInt("type", it.second) })
                    }
                })
                tabLayout.setCustomTabStyle(R.layout.tab_layout_rank_item)
                // The limit of 8 exceeds the five pages, so every tab stays loaded.
                offscreenPageLimit = 8
                tabLayout.setViewPager(this)
            }
        }
    }
}
