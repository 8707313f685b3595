/*
 * Sends company certification data for the session user: the four arguments and the user id go
 * into one JSON body, which PutAuthCertContinuation handles inside repo.request.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult
import app.repository.PutAuthCertContinuation
import app.network.request
import app.user.UserSession
import app.util2.toJsonRequestBody

suspend fun MainViewModel.authCert(
    companyName: String,
    businessLicense: String,
    authorizationBook: String,
    remark: String
): ApiResult<BizResult<Int>> {
    // The user id is read at call time, so the body carries whoever is signed in when this runs.
    val body = mapOf(
        "userId" to UserSession.getInstance().getUserId(),
        "companyName" to companyName,
        "businessLicense" to businessLicense,
        "authorizationBook" to authorizationBook,
        "remark" to remark
    ).toJsonRequestBody()
    return repo.request(block = { PutAuthCertContinuation(repo, body).invokeSuspend() })
}
