/*
 * The home header's image carousel (item_home_header layouts): a horizontal ViewPager2 filling
 * the view, paging through the adapter given to setAdapter (CommonBannerAdapter's pages), and a
 * page indicator that follows the pages (its view is added by the caller that sets it).
 */
package com.kotlin.android.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import banner.BannerConfig

class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    val viewPager = ViewPager2(context)

    var indicator: BannerConfig = BannerConfig(context)

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.currentPage = position
            }
        })
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>): Banner {
        viewPager.adapter = adapter
        indicator.pageCount = adapter.itemCount
        indicator.currentPage = viewPager.currentItem
        return this
    }
}
