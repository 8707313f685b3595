/*
 * Wraps an API response: bizCode 10000 marks success, and fetchData routes busData to a success,
 * empty or failure callback.
 */
package com.kotlin.android.app.data

/**
 * 接口返回的通用实体
 */
data class BizResult<T>(
    val bizCode: Int? = 10000,
    val bizMsg: String? = null,
    val busData: T? = null
) : ProguardRule {

    val isSuccessful: Boolean
        get() = bizCode != null && bizCode == 10000

    fun fetchData(
        onFailure: (() -> Unit)? = null,
        onEmpty: (() -> Unit)? = null,
        success: (T) -> Unit
    ) {
        // Success with null data calls onEmpty. A null bizCode still hands non-null data to
        // success. Every other path ends in onFailure.
        if (isSuccessful) {
            if (busData != null) {
                success(busData)
            } else {
                onEmpty?.invoke()
            }
        } else {
            if (bizCode == null) {
                if (busData != null) {
                    success(busData)
                } else {
                    onFailure?.invoke()
                }
            } else {
                onFailure?.invoke()
            }
        }
    }
}
