/*
 * Each call constructs a new BaseUIModel for BizResult<CircleReadValueRank> and sets pageSize to
 * 20, twice the 10 used by the other paged factories here.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.CircleReadValueRank
import com.kotlin.android.retrofit.base.BaseUIModel

object CircleReadValueRankUIModelInitializer : () -> BaseUIModel<BizResult<CircleReadValueRank>> {
    override fun invoke() = BaseUIModel<BizResult<CircleReadValueRank>>().apply {
        pageSize = 20
    }
}
