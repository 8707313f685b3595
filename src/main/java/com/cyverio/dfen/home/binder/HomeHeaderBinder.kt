/*
 * Binds the feed's header item, a banner carousel built from the given banner list. Under a
 * staggered grid the header is stretched across every column. A banner click opens its outUrl in
 * the in-app browser.
 */
package com.cyverio.dfen.home.binder

import android.content.res.Resources
import android.util.TypedValue
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cyverio.dfen.R
import app.ui.binding2.HomeHeaderBinding
import com.kotlin.android.app.data.common.Banner
import com.kotlin.android.app.data.h5.BrowserEntity
import com.kotlin.android.router.ext.mainProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.banner.CommonBannerAdapter

class HomeHeaderBinder(val banners: List<Banner>?, val autoPlay: Boolean) :
    MultiTypeBinder<HomeHeaderBinding>() {
    override fun onBindViewHolder(binding: HomeHeaderBinding, position: Int) {
        super.onBindViewHolder(binding, position)
        // The header spans all columns of the staggered grid
        val root = binding.root
        // The layout params have this type only under a StaggeredGridLayoutManager; under any
        // other layout manager they are left unchanged.
        if (root.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            (root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
        }
        // With a null list the banner view stays unconfigured.
        if (banners != null) {
            binding.banner.apply {
                // The adapter gets 360dp by 120dp converted to pixels; at density 2.0 that is 720
                // by 240.
                setAdapter(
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
                        // Banners without an outUrl do nothing on click.
                        val outUrl = it.outUrl
                        if (!outUrl.isNullOrEmpty()) {
                            mainProvider.navigateToBrowser(BrowserEntity("", outUrl, 0))
                        }
                    })
            }
        }
    }

    override fun getLayoutRes() = R.layout.item_home_header
    override fun areContentsSame(newMultiTypeBinder: MultiTypeBinder<*>): Boolean {
        return newMultiTypeBinder is HomeHeaderBinder
    }
}
