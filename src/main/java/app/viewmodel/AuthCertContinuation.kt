package app.viewmodel

import com.kotlin.android.app.data.BizResult
import network.request
import app.user.UserSession
import app.util2.toJsonRequestBody

suspend fun MainViewModel.authCert(
    companyName: String,
    businessLicense: String,
    authorizationBook: String,
    remark: String
): BizResult<*> {
    // Same JSON body pattern as addTask; the user id comes from the session when this function is
    // called.
    val body = mapOf(
        "userId" to UserSession.get().userId,
        "companyName" to companyName,
        "businessLicense" to businessLicense,
        "authorizationBook" to authorizationBook,
        "remark" to remark
    ).toJsonRequestBody()
    return repo.request {
        repo.putAuthCert(body)
    }
}
