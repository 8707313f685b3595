/*
 * Supplies a newly constructed BaseUIModel typed for BizResult<PointDetails>, with pageSize 20
 * applied first, so repeated invokes never return the same instance.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.PointDetails
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelTradeListUIModel2Provider : () -> BaseUIModel<BizResult<PointDetails>> {
    override fun invoke(): BaseUIModel<BizResult<PointDetails>> {
        return BaseUIModel<BizResult<PointDetails>>().apply {
            pageSize = 20
        }
    }
}
