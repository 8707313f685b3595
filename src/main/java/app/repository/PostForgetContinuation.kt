package app.repository

import com.kotlin.android.api.api.Api
import okhttp3.RequestBody

/**
 * The caller builds the request body, which is passed on unchanged.
 */
suspend fun UserRepository.postForget(body: RequestBody) = safeApiCall { getApi<Api>().postForget(body) }
