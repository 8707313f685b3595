/*
 * Sets a security password for the signed-in user through SecurityPasswordCoroutine, wrapped in
 * the request helper.
 */
package app.viewmodel

import app.network.request
import app.repository.SecurityPasswordCoroutine
import app.user.UserSession
import app.util2.toJsonRequestBody
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

suspend fun UserViewModel.securityPasswordSuspend(phoneNum: String, code: String, newPwd: String, confirmPwd: String): ApiResult<BizResult<Int>> {
    val repo = Repository
    val userId = UserSession.getInstance().getUserId()
    // type is always sent as 3 here, whereas modifyPasswordSuspend takes type from its caller.
    return repo.request(block = { SecurityPasswordCoroutine(repo, mapOf(
            "userId" to userId,
            "phoneNum" to phoneNum,
            "code" to code,
            "newPwd" to newPwd,
            "confirmPwd" to confirmPwd,
            "type" to 3
    ).toJsonRequestBody()).execute() })
}
