/*
 * Identity certification page at /main/idAuth with two tabs, personal and enterprise. Each tab is
 * a CertFragment that learns its kind from a "type" bundle argument. handleIntent reads an
 * optional PageFlag from the intent. initData attaches the lazily built pager adapter and the tab
 * strip. setupObservers then moves the pager to the flag's position, falling back to the first
 * tab.
 */
package com.cyverio.dfen.mine.ui.setting

import android.content.Intent
import android.os.Bundle
import app.base.BaseVMActivity
import app.base.BaseViewModel
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.UiMode
import app.tabs.PageList
import app.tabs.TabPagerAdapter
import app.ui.binding2.CenterTabLayoutBinding
import com.kotlin.android.router.ext.put
import app.util2.setCustomTabStyle
import cert.ui.CertFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import page.flag.PageFlag

@Route(path = "/main/idAuth")
class IDAuthActivity : BaseVMActivity<BaseViewModel, CenterTabLayoutBinding>() {

    /**
     * Filled from the intent's page_flag extra. It stays null when the intent or the extra is
     * absent, which selects tab 0.
     */
    var pageFlag: PageFlag? = null
    /**
     * Built on first access, which happens in initData. The order of addPage calls sets the
     * positions: 0 is personal and 1 is enterprise.
     */
    val tabAdapter by lazy {
        val pages = PageList(this)
        // "type": 0 for the personal tab, 1 for the enterprise tab
        val personalBundle = Bundle()
        personalBundle.put("type", 0)
        pages.addPage("个人认证", CertFragment::class.java, personalBundle)
        val enterpriseBundle = Bundle()
        enterpriseBundle.put("type", 1)
        pages.addPage("企业认证", CertFragment::class.java, enterpriseBundle)
        TabPagerAdapter(supportFragmentManager, pages)
    }

    override fun setupObservers() {
        // This reads pageFlag, so the requested tab is selected only if handleIntent has already
        // run. For example, a flag with position 1 opens the enterprise tab. A null binding leaves
        // the pager untouched.
        binding?.viewPager?.currentItem = pageFlag?.position ?: 0
    }

    override fun bindViews() {
        val dialog = DialogHost.create(this, UiMode.STANDARD)
        dialog.setBackgroundColorRes(R.color.white)
        dialog.setDirection(Direction.NORMAL)
        dialog.setTitle("身份认证")
        dialog.back { finish() }
    }

    override fun initData() {
        binding?.also {
            it.viewPager.adapter = tabAdapter
            it.tabLayout.setCustomTabStyle(R.layout.tab_layout_common_item)
            // The limit of 8 is larger than the two pages, so once both fragments are created they
            // stay alive instead of being recreated on swipe.
            it.viewPager.offscreenPageLimit = 8
            it.tabLayout.setViewPager(it.viewPager)
        }
    }

    override fun handleIntent(intent: Intent?) {
        intent?.let {
            // getParcelableExtra returns null when no page_flag extra is present, so pageFlag may
            // stay null.
            pageFlag = it.getParcelableExtra("page_flag")
        }
    }

    override fun initParams() {
    }
}
