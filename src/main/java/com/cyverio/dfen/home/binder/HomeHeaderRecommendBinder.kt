/*
 * Binds the full-width header row of a multi-type list. The row holds an optional banner carousel
 * and three entry views. Those views open the data center page in the browser, the read list and
 * the rank page. The banner list is fixed when the binder is built. Each bind rebuilds the banner
 * adapter and reattaches the click listeners, and every navigation goes through mainProvider.
 */
package com.cyverio.dfen.home.binder

import android.content.res.Resources
import android.util.TypedValue
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cyverio.dfen.R
import com.cyverio.dfen.dataCenterUrl
import com.cyverio.dfen.databinding.ItemHomeHeaderRecommendBinding
import com.kotlin.android.app.data.common.Banner
import com.kotlin.android.app.data.h5.BrowserEntity
import page.flag.PageFlag
import com.kotlin.android.router.ext.mainProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.banner.CommonBannerAdapter

class HomeHeaderRecommendBinder(
    private val banners: List<Banner>? = null
): MultiTypeBinder<ItemHomeHeaderRecommendBinding>() {

    /**
     * Converts 24dp to whole pixels with the system display density, for example 72px at density
     * 3.0, and toInt drops any fraction.
     */
    private val spacingPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        24f,
        Resources.getSystem().displayMetrics
    ).toInt()

    override fun getLayoutRes(): Int {
        return R.layout.item_home_header_recommend
    }

    override fun onBindViewHolder(binding: ItemHomeHeaderRecommendBinding, position: Int) {
        super.onBindViewHolder(binding, position)
        binding.root.apply {
            // The row is marked full span only when it sits in a staggered grid, so the header
            // stretches across every column instead of taking one cell.
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                (layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
            }
        }
        // Without banners the carousel gets no adapter. Otherwise each banner is sized 360dp by
        // 120dp, converted with the system density.
        if (banners != null) {
            binding.banner.setAdapter(
                CommonBannerAdapter(
                    banners,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        360f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        120f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                ) {
                    // A banner click opens the browser only when outUrl has at least one
                    // character, so a null or empty link does nothing.
                    if ((it.outUrl?.length ?: 0) > 0) {
                        mainProvider.navigateToBrowser(
                            BrowserEntity(
                                "",
                                it.outUrl ?: "",
                                0
                            )
                        )
                    }
                }
            )
        }

        binding.dataView.setOnClickListener {
            openDataCenter()
        }
        binding.readView.setOnClickListener {
            openReadList()
        }

        binding.rankView.setOnClickListener {
            openRank()
        }

    }

    /**
     * Any two header binders compare as equal in content, whatever banners they hold.
     */
    override fun areContentsSame(other: MultiTypeBinder<*>): Boolean {
        return other is HomeHeaderRecommendBinder
    }

    //打开数据中心
    private fun openDataCenter() {
        // The data center opens with a fixed title and flag 1, while banner links pass an empty
        // title and flag 0.
        mainProvider.navigateToBrowser(BrowserEntity(
            "数据中心",
            dataCenterUrl,
            1
        ))
    }

    private fun openReadList() {
        mainProvider.navigateToRead()
    }

    //打开排行榜
    private fun openRank() {
        mainProvider.navigateToHomeRank(PageFlag(0))
    }

}
