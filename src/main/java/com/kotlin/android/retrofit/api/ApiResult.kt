package com.kotlin.android.retrofit.api

/**
 * Outcome of one backend request: the response data, or an error kind with its message.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(
        val code: ErrorCode,
        val message: String? = null,
        val throwable: Throwable? = null
    ) : ApiResult<Nothing>() {
        val errorCode: ErrorCode get() = code
        val errorMsg: String? get() = message
    }

    enum class ErrorCode {
        ERROR, NET_ERROR, EMPTY, NEED_LOGIN, RESULT_LIMIT, CONVERTER_ERROR
    }
}
