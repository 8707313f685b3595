/*
 * Runs a suspending API call and turns its raw response into a success or a coded error. request
 * wraps the call in safeApiCall, which checks connectivity and catches any throwable but cancellation, and passes
 * the response through responseToResult, which maps the server code to an ApiResult. An optional
 * callback then converts the success data. An error from any of these stages is returned
 * unchanged.
 */
package com.kotlin.android.api.base

import com.kotlin.android.api.ApiRepository
import com.kotlin.android.api.api.Api
import com.kotlin.android.api.api.ApiCircle
import com.kotlin.android.api.api.ApiCommunity
import com.kotlin.android.api.api.ApiHome
import com.kotlin.android.api.api.ApiMine
import com.kotlin.android.core.NetworkUtils
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.retrofit.api.ApiResponse
import com.kotlin.android.retrofit.api.ApiResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

open class BaseRepository {

    /**
     * Created on first access, once per repository instance.
     */
    val api: Api by lazy {
        ApiRepository.getInstance().getService2(Api::class.java)
    }

    // Api joins the four service interfaces, so each view below is the same service.
    val apiMine: ApiMine get() = api
    val apiCircle: ApiCircle get() = api
    val apiHome: ApiHome get() = api
    val apiCommunity: ApiCommunity get() = api

    @Suppress("UNCHECKED_CAST")
    fun <T> getApi(): T = api as T

    suspend fun <R, T> request(
        callback: ((R) -> T)? = null,
        message: String? = null,
        apiCall: suspend () -> ApiResponse<R>
    ): ApiResult<T> {
        var result: ApiResult<*> = safeApiCall(message = message) { responseToResult(apiCall()) }
        if (result is ApiResult.Error) {
            return result
        }

        if (callback != null) {
            // A non-null callback result becomes Success; a null one becomes a CONVERTER_ERROR, so
            // a callback can reject data by returning null.
            result = (result as ApiResult.Success<R>).let {
                val collectResult = callback.invoke(it.data)
                if (collectResult == null) {
                    ApiResult.Error(ApiResult.ErrorCode.CONVERTER_ERROR, "(-76) error content")
                } else {
                    ApiResult.Success(collectResult)
                }
            }
        } else if (result !is ApiResult.Success<*>) {
            return ApiResult.Error(ApiResult.ErrorCode.CONVERTER_ERROR, "(-77) error type")
        }

        // Without a callback, the Success<R> is returned unchanged, typed as ApiResult<T>.
        return result as ApiResult<T>
    }

    suspend fun <T> responseToResult(
        response: ApiResponse<T>,
        successBlock: (suspend CoroutineScope.(T) -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): ApiResult<T> {
        return coroutineScope {
            val errorCode = response.code
            val errorMsg = response.msg

            // Example: code 403 runs errorBlock and yields NEED_LOGIN, while code 200 with null
            // data yields EMPTY rather than Success.
            when (errorCode) {
                -100 -> {
                    errorBlock?.invoke(this)
                    ApiResult.Error(ApiResult.ErrorCode.RESULT_LIMIT, errorMsg)
                }
                200 -> {
                    val data = response.data
                    if (data != null) {
                        successBlock?.invoke(this, data)
                        ApiResult.Success(data)
                    } else {
                        errorBlock?.invoke(this)
                        ApiResult.Error(ApiResult.ErrorCode.EMPTY, errorMsg)
                    }
                }
                else -> {
                    errorBlock?.invoke(this)
                    if (errorCode == 403) {
                        ApiResult.Error(ApiResult.ErrorCode.NEED_LOGIN, errorMsg)
                    } else {
                        ApiResult.Error(ApiResult.ErrorCode.ERROR, errorMsg)
                    }
                }
            }
        }
    }

    suspend fun <T> safeApiCall(
        message: String?,
        block: suspend () -> ApiResult<T>
    ): ApiResult<T> {
        // Returns at once without running block when there is no connection.
        if (!NetworkUtils.isNetworkAvailable()) {
            return ApiResult.Error(ApiResult.ErrorCode.NET_ERROR, "暂无网络，请重试")
        }
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            e("safeApiCall $e")
            // Connectivity is checked again, so a failure caused by the connection dropping
            // mid-call is reported as NET_ERROR. Any other failure is reported as ERROR with the
            // caller's message and the exception.
            if (NetworkUtils.isNetworkAvailable()) {
                ApiResult.Error(ApiResult.ErrorCode.ERROR, message, e)
            } else {
                ApiResult.Error(ApiResult.ErrorCode.NET_ERROR, "暂无网络，请重试", e)
            }
        }
    }
}
