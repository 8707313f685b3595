/*
 * Shows node lists in a tabbed ViewPager of four NodeListFragment pages, one per administrative
 * level. Each page learns its level from an int "type" argument. The pager adapter is built lazily
 * and attached in initData, which also styles the tabs and links the tab layout to the pager.
 */
package com.cyverio.dfen.mine.ui.node

import android.os.Bundle
import app.base.BaseVMActivity
import app.base.BaseViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import app.ui.binding2.TabLayoutBinding
import app.node.NodeListFragment
import app.tabs.PageList
import app.tabs.TabPagerAdapter
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.util2.setCustomTabStyle

@Route(path = "/main/nodeList")
class NodeListActivity : BaseVMActivity<BaseViewModel, TabLayoutBinding>() {
    /**
     * Fragments
     */
    private val adapter = lazy {
        // Pages are added in tab order with type 1 to 4 for province, city, district or county,
        // and township nodes; this lazy block runs on the first access to adapter.value.
        val pageList = PageList(this@NodeListActivity)
        pageList.addPage("省节点", NodeListFragment::class.java,
            Bundle().also { bundle5:Bundle ->
                bundle5.putInt("type", 1)
            })
        pageList.addPage("市节点", NodeListFragment::class.java,
            Bundle().also { bundle6:Bundle ->
                bundle6.putInt("type", 2)
            })
        pageList.addPage("区县节点", NodeListFragment::class.java,
            Bundle().also { bundle7:Bundle ->
                bundle7.putInt("type", 3)
            })
        pageList.addPage("乡镇节点", NodeListFragment::class.java,
            Bundle().also { bundle8:Bundle -> bundle8.putInt("type", 4)
            })
        TabPagerAdapter(supportFragmentManager, pageList)
    }

    override fun bindViews() {
        val titleBar = DialogHost.create(this, UiMode.STANDARD)
        titleBar.setBackgroundColorRes(R.color.white)
        titleBar.setDirection(Direction.NORMAL)
        titleBar.reset()
        titleBar.setTitle("节点列表")
        titleBar.back {
            finish()
        }
    }

    override fun setupObservers() {
    }

    override fun initData() {
        binding?.let {
            it.viewPager.adapter = adapter.value
            setCustomTabStyle(it.tabLayout, R.layout.tab_layout_common_item)
            // A limit of 8 is more than the four pages, so every fragment stays alive when
            // switching tabs instead of being recreated.
            it.viewPager.offscreenPageLimit = 8
            it.tabLayout.setViewPager(it.viewPager)
        }

    }

    override fun initParams() {
    }
}
