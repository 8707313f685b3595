/*
 * Builds a JSON body from the session's current user id and the given wxCode. It then posts that
 * body through the UserViewModel's repository, wrapped by the shared request helper.
 */
package app.viewmodel

import app.network.request
import app.repository.UserPostAuthWxContinuation
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult
import app.user.UserSession
import app.util2.toJsonRequestBody

suspend fun UserAuthWxCoroutine(viewModel: UserViewModel, wxCode: String): ApiResult<BizResult<Int>> {
    val repository = viewModel.Repository
    val userId = UserSession.getInstance().getUserId()
    val body = mapOf("userId" to userId, "wxCode" to wxCode).toJsonRequestBody()
    return repository.request(block = { UserPostAuthWxContinuation(repository, body)() })
}
