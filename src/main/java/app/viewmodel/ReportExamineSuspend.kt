/*
 * Sends a moderator's verdict on a report as a JSON body, running PicketExamineContinuation
 * through the request helper.
 */
package app.viewmodel

import app.network.request
import app.repository.PicketExamineContinuation
import app.user.UserSession
import app.util2.toJsonRequestBody
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

suspend fun MainViewModel.reportExamineSuspend(reportId: Long, reportResult: Int, reportContent: String): ApiResult<BizResult<Int>> {
    val repo = getRepository()
    // The reviewing user's id comes from the session and goes into the body next to the report
    // fields.
    val userId = UserSession.getInstance().getUserId()
    // reportId, userId, reportResult and reportContent are sent as keys under those exact names.
    return repo.request(block = { PicketExamineContinuation(repo,
            mapOf("reportId" to reportId,
                  "userId" to userId,
                  "reportResult" to reportResult,
                  "reportContent" to reportContent
            ).toJsonRequestBody()
    ).execute() })
}
