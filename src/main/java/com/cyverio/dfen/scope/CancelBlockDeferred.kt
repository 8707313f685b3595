/*
 * Asks the scope's repository to cancel a block on the given user, returning its result unchanged.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

suspend fun cancelBlockDeferred(
    scope: AppScope,
    toUserId: Long
): ApiResult<BizResult<Int>> {
    val repository = scope.repo
    with(repository) {
        return cancelBlock(toUserId)
    }
}
