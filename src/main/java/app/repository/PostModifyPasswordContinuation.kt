package app.repository

import com.kotlin.android.api.api.ApiMine
import okhttp3.RequestBody

/**
 * This goes through ApiMine, while forget and login go through Api.
 */
suspend fun UserRepository.postModifyPassword(body: RequestBody) = safeApiCall { getApi<ApiMine>().postModifyPassword(body) }
