/*
 * Suspends while the repository deletes the vote with the given id. The
 * ApiResult<BizResult<String>> is returned unchanged, and AppScope supplies the repository.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

/**
 * 删除投票
 */
suspend fun AppScope.deleteVoteDeferred(id: Long): ApiResult<BizResult<Int>> {
    return repo.getDelVote(id)
}
