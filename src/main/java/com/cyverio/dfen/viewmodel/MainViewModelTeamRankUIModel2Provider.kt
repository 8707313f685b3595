/*
 * Returns a freshly constructed BaseUIModel typed for BizResult<TeamRank>, preset to pageSize 30,
 * so every caller gets its own instance.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TeamRank
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelTeamRankUIModel2Provider : () -> BaseUIModel<BizResult<TeamRank>> {
    override fun invoke(): BaseUIModel<BizResult<TeamRank>> {
        return BaseUIModel<BizResult<TeamRank>>().apply {
            pageSize = 30
        }
    }
}
