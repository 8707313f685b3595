package com.kotlin.android.retrofit.api

/**
 * http响应部分实体
 *
 */
data class ApiResponse<T>(
    var code: Int = 0,
    var msg: String? = null,
    var data: T? = null
)
