/*
 * Creates a distinct BaseUIModel for BizResult<PointDetails> per invoke, setting pageSize to 20
 * inside apply so callers receive it already configured.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.PointDetails
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelTradeListUIModel3Provider : () -> BaseUIModel<BizResult<PointDetails>> {
    override fun invoke(): BaseUIModel<BizResult<PointDetails>> {
        return BaseUIModel<BizResult<PointDetails>>().apply {
            pageSize = 20
        }
    }
}
