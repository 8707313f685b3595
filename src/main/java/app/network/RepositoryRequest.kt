/*
 * The app family's form of the repository request: the job is a suspend block (a call object from
 * app.repository) that returns the raw ApiResponse; BaseRepository.request turns it into the
 * ApiResult the view models hand to UiState.call, optionally passing the data through callback.
 */
package app.network

import com.kotlin.android.api.base.BaseRepository
import com.kotlin.android.retrofit.api.ApiResponse
import com.kotlin.android.retrofit.api.ApiResult

@Suppress("UNCHECKED_CAST")
suspend fun <T> BaseRepository.request(
    callback: ((T) -> T)? = null,
    block: suspend () -> Any?
): ApiResult<T> = request(callback) { block() as ApiResponse<T> }
