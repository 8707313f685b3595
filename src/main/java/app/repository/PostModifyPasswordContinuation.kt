/*
 * Adds postModifyPassword to UserRepository, which sends a caller-built body through request to
 * the ApiMine service instead of Api.
 */
package app.repository

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult
import com.cyverio.dfen.repository.UserRepository
import com.kotlin.android.api.api.ApiMine
import okhttp3.RequestBody

suspend fun UserRepository.postModifyPassword(body: RequestBody): ApiResult<BizResult<Int>> = request { getApi<ApiMine>().postModifyPassword(body) }
