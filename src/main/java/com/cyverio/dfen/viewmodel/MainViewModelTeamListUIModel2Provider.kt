/*
 * As a singleton function object, invoke returns a separate BaseUIModel for BizResult<TeamList> on
 * each call, preset through apply to pageSize 10.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TeamList
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelTeamListUIModel2Provider : () -> BaseUIModel<BizResult<TeamList>> {
    override fun invoke(): BaseUIModel<BizResult<TeamList>> {
        return BaseUIModel<BizResult<TeamList>>().apply {
            pageSize = 10
        }
    }
}
