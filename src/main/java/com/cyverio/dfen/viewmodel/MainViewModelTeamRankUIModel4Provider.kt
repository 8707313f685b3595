/*
 * Produces a new BaseUIModel for BizResult<TeamRank> per invoke, configured by apply with pageSize
 * 30 before it reaches the caller.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TeamRank
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelTeamRankUIModel4Provider : () -> BaseUIModel<BizResult<TeamRank>> {
    override fun invoke(): BaseUIModel<BizResult<TeamRank>> {
        return BaseUIModel<BizResult<TeamRank>>().apply {
            pageSize = 30
        }
    }
}
