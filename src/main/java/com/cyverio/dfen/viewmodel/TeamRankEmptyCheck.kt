/*
 * True only when the team rank result succeeded yet carried no data; an empty rank list does not
 * count.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TeamRank

internal object TeamRankEmptyCheck : (BizResult<TeamRank>) -> Boolean {
    override fun invoke(it: BizResult<TeamRank>): Boolean = it.isSuccessful && it.busData == null
}
