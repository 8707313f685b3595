/*
 * Same test as the trade details check: true when the point details rows are missing or empty,
 * success or not.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.PointDetails

internal object TradeListEmptyCheck : (BizResult<PointDetails>) -> Boolean {
    override fun invoke(it: BizResult<PointDetails>): Boolean = it.busData?.rows.isNullOrEmpty()
}
