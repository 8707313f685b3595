/*
 * The home header's image carousel (item_home_header layouts): a horizontal ViewPager2 filling
 * the view, paging through the adapter given to setAdapter (CommonBannerAdapter's pages).
 */
package com.kotlin.android.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    val viewPager = ViewPager2(context)

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>): Banner {
        viewPager.adapter = adapter
        return this
    }
}
