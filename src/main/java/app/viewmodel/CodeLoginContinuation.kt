/*
 * Logs in by phone number and code. The four fields become a JSON body, a login continuation is
 * built on the repository and invoked inside the repository's request helper, and the result comes
 * back as an ApiResult.
 */
package app.viewmodel

import app.network.request
import app.repository.UserPostCodeLoginContinuation
import app.util2.toJsonRequestBody
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.Login
import com.kotlin.android.retrofit.api.ApiResult

suspend fun codeLogin(viewModel: UserViewModel, phoneNum: String, code: String, type: String, agreement: Int): ApiResult<BizResult<Login>> =
    viewModel.Repository.request(block = { UserPostCodeLoginContinuation(viewModel.Repository,
        mapOf(
            "phoneNum" to phoneNum,
            "code" to code,
            "type" to type,
            "agreement" to agreement
        ).toJsonRequestBody()
    )() })
