/*
 * True when a point details page reaches the UI model's pageSize; null busData or rows count as
 * zero, so such a page is never full for a positive pageSize.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.PointDetails
import com.kotlin.android.retrofit.base.BaseUIModel

internal class TradeListFullCheck(private val uiModel: BaseUIModel<BizResult<PointDetails>>) :
    (BizResult<PointDetails>) -> Boolean {
    override fun invoke(it: BizResult<PointDetails>): Boolean =
        (it.busData?.rows?.size ?: 0) >= uiModel.pageSize
}
