package app.repository

import com.kotlin.android.api.api.Api
import okhttp3.RequestBody

/**
 * The caller builds the login body, which is passed on unchanged.
 */
suspend fun UserRepository.postLogin(body: RequestBody) = safeApiCall { getApi<Api>().postLogin(body) }
