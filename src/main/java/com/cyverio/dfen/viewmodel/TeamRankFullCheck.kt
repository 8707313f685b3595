/*
 * Compares the rows nested under busData.list against pageSize; a null at any level counts as zero
 * rows, so that page is not full.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TeamRank
import com.kotlin.android.retrofit.base.BaseUIModel

internal class TeamRankFullCheck(private val uiModel: BaseUIModel<BizResult<TeamRank>>) :
    (BizResult<TeamRank>) -> Boolean {
    override fun invoke(it: BizResult<TeamRank>): Boolean =
        (it.busData?.list?.rows?.size ?: 0) >= uiModel.pageSize
}
