/*
 * Sends a password change for the signed-in user as a JSON body, going straight to the Repository
 * object.
 */
package app.viewmodel

import app.repository.postModifyPassword
import app.user.UserSession
import app.util2.toJsonRequestBody
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

suspend fun UserViewModel.modifyPasswordSuspend(phoneNum: String, code: String, newPwd: String, confirmPwd: String, type: String): ApiResult<BizResult<Int>> {
    val repo = Repository
    val userId = UserSession.getInstance().getUserId()
    // Each argument goes into the body under its own key; userId is added from the session, and
    // the caller chooses type.
    return repo.postModifyPassword(
            mapOf("userId" to userId,
                  "phoneNum" to phoneNum,
                  "code" to code,
                  "newPwd" to newPwd,
                  "confirmPwd" to confirmPwd,
                  "type" to type
            ).toJsonRequestBody()
    )
}
