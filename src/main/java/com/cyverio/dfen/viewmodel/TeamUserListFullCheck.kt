/*
 * True when the team user page holds at least pageSize rows; with pageSize 20, 20 rows give true,
 * while 19 or null rows give false.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TeamList
import com.kotlin.android.retrofit.base.BaseUIModel

internal class TeamUserListFullCheck(private val uiModel: BaseUIModel<BizResult<TeamList>>) :
    (BizResult<TeamList>) -> Boolean {
    override fun invoke(it: BizResult<TeamList>): Boolean =
        (it.busData?.rows?.size ?: 0) >= uiModel.pageSize
}
