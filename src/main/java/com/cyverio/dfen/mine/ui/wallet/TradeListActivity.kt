/*
 * Shows DF or DFen transaction details in two tabs, income and expense. Each tab is a
 * PointsDetailFragment whose arguments carry the currency and a type, 2 for income and 1 for
 * expense. handleIntent reads the "currency" and "page_flag" extras. The currency decides the
 * title and the fragment arguments, and the page flag's position chooses the starting tab.
 */
package com.cyverio.dfen.mine.ui.wallet

import android.content.Intent
import android.os.Bundle
import app.base.BaseVMActivity
import app.base.BaseViewModel
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode
import page.flag.PageFlag
import app.tabs.PageList
import app.tabs.TabPagerAdapter
import app.ui.binding2.CenterTabLayoutBinding
import app.util2.EventBusUtils
import app.util2.setCustomTabStyle
import app.wallet.store.PointsDetailFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R

/** @ModuleName : DF / DFen 交易明细 */
@Route(path = "/main/tradeList")
class TradeListActivity : BaseVMActivity<BaseViewModel, CenterTabLayoutBinding>() {

    private var pageFlag: PageFlag? = null
    private var currency = 1

    /**
     * Built on first access, which initData triggers, so the fragments get whatever value currency
     * holds at that moment, not a value set later.
     */
    private val tabsAdapter by lazy {
        val pageList = PageList(this@TradeListActivity).apply {
            addPage("收入", PointsDetailFragment::class.java, Bundle().apply {
                this.putInt("currency", currency)
                this.putInt("type", 2)
            })
            addPage("支出", PointsDetailFragment::class.java, Bundle().apply {
                this.putInt("currency", currency)
                this.putInt("type", 1)
            })
        }
        TabPagerAdapter(supportFragmentManager, pageList)
    }

    override fun handleIntent(intent: Intent?) {
        if (intent != null) {
            pageFlag = intent.getParcelableExtra("page_flag")
            currency = intent.getIntExtra("currency", 1)
        }
    }

    override fun setupObservers() {
        // When there is no page_flag extra, pageFlag is null and the first tab, income, is
        // selected.
        binding?.viewPager?.currentItem = pageFlag?.position ?: 0
    }

    override fun bindViews() {
        val dialogBridge = DialogHost.create(this, UiMode.STANDARD)
        dialogBridge.setBackgroundColorRes(R.color.white)
        dialogBridge.setDirection(Direction.NORMAL)
        dialogBridge.setTitle(
            title = if (currency == 2) "DF明细" else "DFen明细",
        )
        dialogBridge.back { finish() }
    }

    override fun initData() {
        binding?.run {
            viewPager.adapter = tabsAdapter
            tabLayout.setCustomTabStyle(R.layout.tab_layout_common_item)
            // A limit of 8 pages per side is more than the two tabs, so once both fragments are
            // created neither is destroyed when the user switches tabs.
            viewPager.offscreenPageLimit = 8
            tabLayout.setViewPager(viewPager)
        }
    }

    override fun initParams() {
    }
}
