/*
 * Supplies a newly constructed BaseUIModel typed for BizResult<TeamList>, with pageSize 10 applied
 * before return, so repeated invokes yield distinct models.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TeamList
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelTeamListUIModel3Provider : () -> BaseUIModel<BizResult<TeamList>> {
    override fun invoke(): BaseUIModel<BizResult<TeamList>> {
        return BaseUIModel<BizResult<TeamList>>().apply {
            pageSize = 10
        }
    }
}
