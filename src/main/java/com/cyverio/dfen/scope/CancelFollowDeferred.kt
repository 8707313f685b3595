/*
 * Calls the scope repository's cancel-follow request with the current user's id, read at call
 * time, and the given fansUserId, returning the result unchanged.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

suspend fun cancelFollowDeferred(
    scope: AppScope,
    fansUserId: Long
): ApiResult<BizResult<Int>> {
    val repository = scope.repo
    with(repository) {
        return postCancelFollow(UserManager.instance.userId, fansUserId)
    }
}
