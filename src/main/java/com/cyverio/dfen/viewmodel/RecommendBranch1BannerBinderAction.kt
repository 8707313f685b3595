/*
 * Wraps the whole banner list in a single HomeHeaderRecommendBinder and appends it to the shared
 * binder list, even when the list is empty.
 */
package com.cyverio.dfen.viewmodel

import com.cyverio.dfen.home.binder.HomeHeaderRecommendBinder
import com.kotlin.android.app.data.common.Banner
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

internal class RecommendBranch1BannerBinderAction(
    private val binders: MutableList<MultiTypeBinder<*>>
) : (List<Banner>) -> Unit {
    override fun invoke(banners: List<Banner>) {
        binders.add(HomeHeaderRecommendBinder(banners))
    }
}
