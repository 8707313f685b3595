/*
 * Main screen with four bottom tabs, reached through the ARouter path /main/mainTab. handleIntent
 * stores the PageFlag from the "page_flag" extra, and restoreState looks up fragments the fragment
 * manager already holds. initData builds the tab bar from those fragments, creates new ones only
 * where none were restored, and then selects the starting tab. setupObservers starts the
 * system-notice and upgrade requests on the view model, and initParams observes their state with
 * this activity as lifecycle owner. initData reads pageFlag and the restored fragment fields, so
 * it only reflects them when handleIntent and restoreState have run before it.
 */
package com.cyverio.dfen

import app.viewmodel.upgrade
import app.viewmodel.systemNotice
import app.viewmodel.state.call
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseVMActivity
import app.ui.binding2.ActMainTabBinding
import app.home.CategoryTabFragment
import app.ui.CircleFragment
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.core.content.ContextCompat
import app.util2.getSessionTimestamp
import app.main.observe.ObserverDispatcher
import app.main.observe.ResultObserver
import home.HomeFragment
import app.mine.MineFragment
import page.flag.PageFlag
import app.viewmodel.MainViewModel
import tab.TabItemStyle

@Route(path = "/main/mainTab")
class MainTabActivity : BaseVMActivity<MainViewModel, ActMainTabBinding>() {

    companion object {
        /** 默认TAB的index */
        @JvmField
        val DEFAULT_TAB = 0
    }

    /** Fragment对象 */
    var homeFragment: Fragment? = null //首页
    var communityFragment: Fragment? = null //社区
    var circleFragment: Fragment? = null //圈子
    var mineFragment: Fragment? = null //我的
    var pageFlag: PageFlag? = null
    /** Fragment的TAG*/
    var homeTag = "home_frag"
    var communityTag = "community_frag"
    var circleTag = "circle_frag"
    var mineTag = "mine_frag"
    /**
     * 初始化数据
     */
    override fun initData() {
        // With a null binding, no tab bar is set up at all.
        binding?.tabBar?.apply {
            containerId = R.id.container
            fragmentManager = this@MainTabActivity.supportFragmentManager
            // Each tab's tag is the key restoreState uses to find its fragment again, so tags and
            // fields must stay paired; the home tab falls back to a new CategoryTabFragment.
            addItem(
                TabItemStyle(
                    this@MainTabActivity,
                    homeTag,
                    homeFragment
                        ?: CategoryTabFragment(),
                    R.string.tab_name_home,
                    ContextCompat.getDrawable(this@MainTabActivity, R.drawable.ic_tab_bar_24_home),
                    ContextCompat.getDrawable(
                        this@MainTabActivity,
                        R.drawable.ic_tab_bar_24_home_reversed
                    )
                )
            )//首页
            // The community tab falls back to a new HomeFragment when nothing was restored.
            addItem(
                TabItemStyle(
                    this@MainTabActivity,
                    communityTag,
                    communityFragment
                        ?: HomeFragment(),
                    R.string.tab_name_community,
                    ContextCompat.getDrawable(
                        this@MainTabActivity,
                        R.drawable.ic_tab_bar_24_community
                    ),
                    ContextCompat.getDrawable(
                        this@MainTabActivity,
                        R.drawable.ic_tab_bar_24_community_reversed
                    )
                )
            )//社区
            addItem(
                TabItemStyle(
                    this@MainTabActivity,
                    circleTag,
                    circleFragment
                        ?: CircleFragment(),
                    R.string.tab_name_find,
                    ContextCompat.getDrawable(
                        this@MainTabActivity,
                        R.drawable.ic_tab_bar_24_circle
                    ),
                    ContextCompat.getDrawable(
                        this@MainTabActivity,
                        R.drawable.ic_tab_bar_24_circle_reversed
                    )
                )
            )//圈子
            addItem(
                TabItemStyle(
                    this@MainTabActivity,
                    mineTag,
                    mineFragment
                        ?: MineFragment(),
                    R.string.tab_name_mine,
                    ContextCompat.getDrawable(this@MainTabActivity, R.drawable.ic_tab_bar_24_mine),
                    ContextCompat.getDrawable(
                        this@MainTabActivity,
                        R.drawable.ic_tab_bar_24_mine_reversed
                    )
                )
            )//我的
            // action receives the selected position: position 0 gives color_0e0d13, and any other
            // position gives white.
            action = {
                //按选中位置切换底部导航栏背景色
                val statusBarColor = if (it == 0) R.color.color_0e0d13 else R.color.white
                setBgColor(statusBarColor)
            }

            //初始位置为首页时使用首页的底部导航栏背景色
            if ((pageFlag?.position ?: DEFAULT_TAB) == 0) {
                // The same rule is applied once for the starting tab; with no pageFlag the start
                // is DEFAULT_TAB, which is 0, so color_0e0d13 is used.
                setBgColor(R.color.color_0e0d13)
            }
            pageFlag.toString()
            val scrollIndex = pageFlag?.position ?: DEFAULT_TAB
            setCurrentPosition(scrollIndex)
            // A subFlag goes only to the tab just selected; for example, PageFlag(0, subFlag =
            // PageFlag(2)) selects tab 0 and hands PageFlag(2) to its item, and nothing happens if
            // getItemAt returns null.
            pageFlag?.subFlag?.let {
                getItemAt(scrollIndex)?.setTabItemInfo(it)
            }
        }
    }

    override fun initParams() {
        // Observed with this activity as lifecycle owner, so delivery follows its lifecycle. The
        // notice observer reads the system notice state, the dispatcher the upgrade state.
        viewModel?.systemNoticeState?.observe(this, ResultObserver(0, this))
        viewModel?.upgradeState?.observe(this, ObserverDispatcher(this, 0))

    }

    override fun handleIntent(intent: Intent?) {
        if (intent != null) {
            // A missing extra sets pageFlag to null, which initData later replaces with
            // DEFAULT_TAB.
            pageFlag = intent.getParcelableExtra("page_flag")
        }
    }

    override fun onIntentUpdated() {
    }

    /**
     * 恢复数据
     */
    override fun restoreState(savedInstanceState: Bundle) {
        // Fragments the system recreated are found by tag here; without this, initData would build
        // fresh ones alongside them.
        homeFragment = supportFragmentManager.findFragmentByTag(homeTag)
        communityFragment = supportFragmentManager.findFragmentByTag(communityTag)
        circleFragment = supportFragmentManager.findFragmentByTag(circleTag)
        mineFragment = supportFragmentManager.findFragmentByTag(mineTag)
    }

    /** 请求系统通知与版本更新信息 */
    override fun setupObservers() {
        // With a null viewModel, neither request is made.
        viewModel?.let {
            // Inside the lambda, it still refers to the view model, because the lambda's own
            // parameter is ignored.
            it.call(it.systemNoticeState) { _ -> systemNotice(it) }
        }
        viewModel?.let {
            // The timestamp is read once and passed to upgrade together with the view model.
            val timestamp = getSessionTimestamp()
            it.call(it.upgradeState) { _ -> upgrade(it, timestamp) }
        }
    }
}
