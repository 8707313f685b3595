/*
 * Each invoke constructs a distinct BaseUIModel for BizResult<TeamRank> and sets pageSize to 30,
 * so no model state carries over between calls.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TeamRank
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelTeamRankUIModel5Provider : () -> BaseUIModel<BizResult<TeamRank>> {
    override fun invoke(): BaseUIModel<BizResult<TeamRank>> {
        return BaseUIModel<BizResult<TeamRank>>().apply {
            pageSize = 30
        }
    }
}
