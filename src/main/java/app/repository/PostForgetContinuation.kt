/*
 * Adds postForget to UserRepository, which sends a caller-built request body to the Api forget
 * endpoint through request.
 */
package app.repository

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult
import com.cyverio.dfen.repository.UserRepository
import com.kotlin.android.api.api.Api
import okhttp3.RequestBody

suspend fun UserRepository.postForget(body: RequestBody): ApiResult<BizResult<Int>> = request { getApi<Api>().postForget(body) }
