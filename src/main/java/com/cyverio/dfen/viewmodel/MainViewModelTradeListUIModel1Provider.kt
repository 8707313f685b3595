/*
 * As a zero-argument function object, invoke creates a separate BaseUIModel for
 * BizResult<PointDetails> and presets its pageSize to 20.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.PointDetails
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelTradeListUIModel1Provider : () -> BaseUIModel<BizResult<PointDetails>> {
    override fun invoke(): BaseUIModel<BizResult<PointDetails>> {
        return BaseUIModel<BizResult<PointDetails>>().apply {
            pageSize = 20
        }
    }
}
