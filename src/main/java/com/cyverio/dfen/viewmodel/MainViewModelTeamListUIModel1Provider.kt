/*
 * Builds, on every invoke, a new BaseUIModel for BizResult<TeamList> results with pageSize set to
 * 10, so callers never share one instance.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TeamList
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelTeamListUIModel1Provider : () -> BaseUIModel<BizResult<TeamList>> {
    override fun invoke(): BaseUIModel<BizResult<TeamList>> {
        return BaseUIModel<BizResult<TeamList>>().apply {
            pageSize = 10
        }
    }
}
