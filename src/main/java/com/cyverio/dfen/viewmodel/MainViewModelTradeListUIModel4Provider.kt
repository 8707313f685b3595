/*
 * Each invoke returns its own BaseUIModel for BizResult<PointDetails>, preset to pageSize 20, so
 * state in one model never leaks into another.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.PointDetails
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelTradeListUIModel4Provider : () -> BaseUIModel<BizResult<PointDetails>> {
    override fun invoke(): BaseUIModel<BizResult<PointDetails>> {
        return BaseUIModel<BizResult<PointDetails>>().apply {
            pageSize = 20
        }
    }
}
