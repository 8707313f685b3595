/*
 * Creates a new BaseUIModel for BizResult<TeamRank> on each invoke and sets its pageSize to 30
 * inside apply before returning it.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TeamRank
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelTeamRankUIModel1Provider : () -> BaseUIModel<BizResult<TeamRank>> {
    override fun invoke(): BaseUIModel<BizResult<TeamRank>> {
        return BaseUIModel<BizResult<TeamRank>>().apply {
            pageSize = 30
        }
    }
}
