package app.repository

import com.kotlin.android.api.api.Api
import okhttp3.RequestBody

/**
 * The caller supplies the follow request body already serialized.
 */
suspend fun MainRepository.postAddFollow(body: RequestBody) = safeApiCall { getApi<Api>().postAddFollow(body) }
