/*
 * True when the vote page's row count is at least pageSize, which is read from the held UI model
 * on every call; null busData or rows count as zero, so such a page is not full.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Rows
import com.kotlin.android.app.data.mine.Vote
import com.kotlin.android.retrofit.base.BaseUIModel

internal class VoteListFullCheck(private val uiModel: BaseUIModel<BizResult<Rows<Vote>>>) :
    (BizResult<Rows<Vote>>) -> Boolean {
    override fun invoke(it: BizResult<Rows<Vote>>): Boolean =
        (it.busData?.rows?.size ?: 0) >= uiModel.pageSize
}
