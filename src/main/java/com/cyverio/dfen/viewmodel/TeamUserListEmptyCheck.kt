/*
 * True only for a successful team user result whose rows are null or empty, including when busData
 * is null.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TeamList

internal object TeamUserListEmptyCheck : (BizResult<TeamList>) -> Boolean {
    override fun invoke(it: BizResult<TeamList>): Boolean =
        it.isSuccessful && (it.busData?.rows.isNullOrEmpty())
}
