/*
 * Puts the certify id, remark, certName and certNo, together with the session user id, into a JSON
 * body. It runs DescribeFaceVerifyContinuation inside repo.request and returns a reply carrying
 * InitFaceVerify data.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.InitFaceVerify
import com.kotlin.android.retrofit.api.ApiResult
import app.repository.DescribeFaceVerifyContinuation
import app.network.request
import app.user.UserSession
import app.util2.toJsonRequestBody

suspend fun MainViewModel.describeFaceVerify(
    certifyId: String,
    remark: String,
    certName: String,
    certNo: String
): ApiResult<BizResult<InitFaceVerify>> {
    // The map keys become the field names of the JSON body that is sent.
    val body = mapOf(
        "certifyId" to certifyId,
        "remark" to remark,
        "userId" to UserSession.getInstance().getUserId(),
        "certName" to certName,
        "certNo" to certNo
    ).toJsonRequestBody()
    return repo.request(block = { DescribeFaceVerifyContinuation(repo, body).execute() })
}
