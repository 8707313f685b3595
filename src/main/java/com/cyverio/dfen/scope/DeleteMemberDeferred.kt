/*
 * Removes a user from a circle through the repository taken from the given AppScope, passing
 * userId first and circleId second, and returns the ApiResult.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

private class DeleteMemberDeferred(
    private val scope: AppScope,
    private val userId: Long,
    private val circleId: Long,
) {
    suspend fun execute(): ApiResult<BizResult<Int>> =
        scope.repo.deleteCircleMember(userId, circleId)
}
