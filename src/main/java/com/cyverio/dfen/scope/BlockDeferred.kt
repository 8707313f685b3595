/*
 * Asks the scope's repository to block the given user and returns its result unchanged.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

suspend fun blockDeferred(
    scope: AppScope,
    toUserId: Long
): ApiResult<BizResult<Int>> {
    val repository = scope.repo
    with(repository) {
        return block(toUserId)
    }
}
