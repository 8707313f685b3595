/*
 * Adds postAddFollow to the imported MainRepository, which sends a caller-built request body to
 * the Api follow endpoint through request.
 */
package app.repository

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult
import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.Api
import okhttp3.RequestBody

suspend fun MainRepository.postAddFollow(body: RequestBody): ApiResult<BizResult<Int>> = request { getApi<Api>().postAddFollow(body) }
