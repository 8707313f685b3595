/*
 * Returns a new BaseUIModel for BizResult<List<Banner>> on each invoke, default-constructed, so
 * one list result never leaks between callers.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Banner
import com.kotlin.android.retrofit.base.BaseUIModel

object BannerUIModelInitializer : () -> BaseUIModel<BizResult<List<Banner>>> {
    override fun invoke() = BaseUIModel<BizResult<List<Banner>>>()
}
