/*
 * Decides whether a stored value page is full by counting its rows against the UI model's page
 * size.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.StoredValue
import com.kotlin.android.retrofit.base.BaseUIModel

internal class PledgeListV2ReachedPageSizePredicate(
    private val uiModel: BaseUIModel<BizResult<StoredValue>>
) : (BizResult<out StoredValue?>) -> Boolean {
    override fun invoke(it: BizResult<out StoredValue?>): Boolean {
        // Missing payload, list or rows count as 0; with page size 20, 15 rows gives false.
        return (it.busData?.list?.rows?.size ?: 0) >= uiModel.pageSize
    }
}
