package app.viewmodel

import com.kotlin.android.app.data.BizResult
import network.request
import app.user.UserSession
import app.util2.toJsonRequestBody

suspend fun MainViewModel.describeFaceVerify(
    certifyId: String,
    remark: String,
    certName: String,
    certNo: String
): BizResult<*> {
    // Unlike the other bodies, userId is not the first key; the certify id and certificate fields
    // go together.
    val body = mapOf(
        "certifyId" to certifyId,
        "remark" to remark,
        "userId" to UserSession.get().userId,
        "certName" to certName,
        "certNo" to certNo
    ).toJsonRequestBody()
    return repo.request {
        repo.describeFaceVerify(body)
    }
}
