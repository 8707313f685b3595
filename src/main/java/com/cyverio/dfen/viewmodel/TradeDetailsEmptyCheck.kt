/*
 * True when the point details rows are null or empty; the result's success flag is ignored here.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.PointDetails

internal object TradeDetailsEmptyCheck : (BizResult<PointDetails>) -> Boolean {
    override fun invoke(it: BizResult<PointDetails>): Boolean = it.busData?.rows.isNullOrEmpty()
}
