/*
 * Adds postLogin to UserRepository, which sends a caller-built request body to the Api login
 * endpoint and returns a BizResult of Login.
 */
package app.repository

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.Login
import com.kotlin.android.retrofit.api.ApiResult
import com.cyverio.dfen.repository.UserRepository
import com.kotlin.android.api.api.Api
import okhttp3.RequestBody

suspend fun UserRepository.postLogin(body: RequestBody): ApiResult<BizResult<Login>> = request { getApi<Api>().postLogin(body) }
