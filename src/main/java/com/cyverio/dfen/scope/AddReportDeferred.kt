/*
 * Sends a report request through the repository taken from the given scope, adding the current
 * user's id, and returns that result unchanged.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

suspend fun addReportDeferred(
    appScope: AppScope,
    reportId: Long,
    reportType: Int,
    reportRemark: String?
): ApiResult<BizResult<Int>> {
    val repository = appScope.repo
    with(repository) {
        // The user id is read at call time, not captured earlier.
        return postAddReport(
            reportId,
            reportType,
            UserManager.instance.userId,
            reportRemark.orEmpty()
        )
    }
}
