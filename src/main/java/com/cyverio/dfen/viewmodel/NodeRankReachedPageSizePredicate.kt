/*
 * Tells whether a rank page is full by comparing its row count with the UI model's page size.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeRank
import com.kotlin.android.retrofit.base.BaseUIModel

internal class NodeRankReachedPageSizePredicate(
    private val uiModel: BaseUIModel<BizResult<NodeRank>>
) : (BizResult<out NodeRank?>) -> Boolean {
    override fun invoke(it: BizResult<out NodeRank?>): Boolean {
        // A null payload, list or rows counts as 0 rows; with page size 20, 20 rows gives true.
        return (it.busData?.list?.rows?.size ?: 0) >= uiModel.pageSize
    }
}
