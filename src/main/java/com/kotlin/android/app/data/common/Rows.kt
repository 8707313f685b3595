package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule

/**
 * 列表
 */

data class Rows<T>(
    val code: Long? = null,
    val msg: String? = null,
    val rows: List<T>? = null,
    val total: Long
) : ProguardRule
