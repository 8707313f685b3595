package app.viewmodel

import app.network.request
import app.repository.InitFaceVerifyContinuation
import app.user.UserSession
import app.util2.toJsonRequestBody
import com.kotlin.android.app.data.BizResult

suspend fun MainViewModel.faceVerifySuspend(metaInfo: String, certName: String, certNo: String): BizResult {
    val repo = getRepository()
    // userId comes from the current session; metaInfo, certName and certNo are sent unchanged in
    // the JSON body with it.
    val userId = UserSession.obtain().userId
    return repo.request(block = InitFaceVerifyContinuation(repo,
            mapOf("userId" to userId,
                  "metaInfo" to metaInfo,
                  "certName" to certName,
                  "certNo" to certNo
            ).toJsonRequestBody()
    ))
}
