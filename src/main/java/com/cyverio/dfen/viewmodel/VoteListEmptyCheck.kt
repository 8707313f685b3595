/*
 * True only when the vote result succeeded and its rows are null or empty; a failed result returns
 * false even without any rows.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Rows
import com.kotlin.android.app.data.mine.Vote

internal object VoteListEmptyCheck : (BizResult<Rows<Vote>>) -> Boolean {
    override fun invoke(it: BizResult<Rows<Vote>>): Boolean =
        it.isSuccessful && (it.busData?.rows.isNullOrEmpty())
}
