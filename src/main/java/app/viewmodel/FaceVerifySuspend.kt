/*
 * Starts face verification for the signed-in user by sending the given meta info, certificate name
 * and number through the repository.
 */
package app.viewmodel

import app.user.UserSession
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.InitFaceVerify
import com.kotlin.android.retrofit.api.ApiResult

suspend fun MainViewModel.faceVerifySuspend(metaInfo: String, certName: String, certNo: String): ApiResult<BizResult<InitFaceVerify>> {
    val repo = getRepository()
    // The user id comes from the session, not from the caller.
    val userId = UserSession.getInstance().getUserId()
    return repo.postInitFaceVerify(userId, metaInfo, certName, certNo)
}
