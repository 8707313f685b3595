/*
 * Builds the discover screen's tabs from a dictionary list. Each DictData becomes a
 * CircleListFragment page titled with its label, and the item itself is passed as the
 * "categoryType" parcelable argument. The pages then go into a TabPagerAdapter on the view pager,
 * and the tab layout is styled and bound to it.
 */
package app.circle.callback

import android.os.Bundle
import app.tabs.PageList
import app.tabs.TabPagerAdapter
import app.util2.setCustomTabStyle
import com.cyverio.dfen.R
import com.cyverio.dfen.circle.ui.DiscoverCircleActivity
import com.kotlin.android.app.data.common.DictData

internal class DiscoverCircleTabsCallback(private val activity: DiscoverCircleActivity) : (List<DictData>) -> Unit {
    override fun invoke(typeList: List<DictData>) {
        activity.run {
            binding?.run {
                PageList(activity).run {
                    typeList.forEach {
                        addPage(it.dictLabel, CircleListFragment::class.java, Bundle().apply {
                            this.putParcelable("categoryType", it)
                        })
                    }
                    val adapter = TabPagerAdapter(supportFragmentManager, this)
                    viewPager.adapter = adapter
                    tabLayout.setCustomTabStyle(R.layout.tab_layout_common_item)
                    // Keeps up to 8 pages on each side of the current one alive, so moving among
                    // that many tabs does not recreate their fragments.
                    viewPager.offscreenPageLimit = 8
                    tabLayout.setViewPager(viewPager)
                }
            }
        }
    }
}
