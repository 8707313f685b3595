package app.repository

import com.kotlin.android.api.api.Api

/**
 * This takes no arguments and is wrapped by safeApiCall like the others.
 */
suspend fun MainRepository.getCities() = safeApiCall { getApi<Api>().getCities() }
