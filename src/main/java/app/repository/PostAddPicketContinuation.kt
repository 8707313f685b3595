/*
 * Adds postAddPicket to the imported MainRepository, which sends a caller-built request body to
 * the Api picket endpoint through request.
 */
package app.repository

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult
import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.Api
import okhttp3.RequestBody

suspend fun MainRepository.postAddPicket(body: RequestBody): ApiResult<BizResult<Int>> = request { getApi<Api>().postAddPicket(body) }
