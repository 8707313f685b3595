/*
 * Suspends on the repository call that sets a circle member's audit status. It passes the given
 * userId, circleId and auditStatus in that order and returns the ApiResult unchanged.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

/**
 * 审核成员
 */
suspend fun AppScope.editMemberDeferred(
    userId: Long,
    circleId: Long,
    auditStatus: Int
): ApiResult<BizResult<Int>> {
    return repo.putCircleMemberAudit(userId, circleId, auditStatus)
}
