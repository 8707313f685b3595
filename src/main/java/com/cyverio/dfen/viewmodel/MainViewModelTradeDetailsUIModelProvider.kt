/*
 * Builds a fresh BaseUIModel for BizResult<PointDetails> on every invoke, with pageSize set to 20
 * through apply before the model is returned.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.PointDetails
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelTradeDetailsUIModelProvider : () -> BaseUIModel<BizResult<PointDetails>> {
    override fun invoke(): BaseUIModel<BizResult<PointDetails>> {
        return BaseUIModel<BizResult<PointDetails>>().apply {
            pageSize = 20
        }
    }
}
