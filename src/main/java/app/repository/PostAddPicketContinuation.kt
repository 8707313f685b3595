package app.repository

import com.kotlin.android.api.api.Api
import okhttp3.RequestBody

/**
 * The caller supplies the picket body already serialized.
 */
suspend fun MainRepository.postAddPicket(body: RequestBody) = safeApiCall { getApi<Api>().postAddPicket(body) }
