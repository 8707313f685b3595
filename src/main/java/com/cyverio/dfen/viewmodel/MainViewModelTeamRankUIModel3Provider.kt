/*
 * The object acts as a zero-argument function, and each invoke builds a separate BaseUIModel for
 * BizResult<TeamRank> with pageSize 30.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TeamRank
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelTeamRankUIModel3Provider : () -> BaseUIModel<BizResult<TeamRank>> {
    override fun invoke(): BaseUIModel<BizResult<TeamRank>> {
        return BaseUIModel<BizResult<TeamRank>>().apply {
            pageSize = 30
        }
    }
}
