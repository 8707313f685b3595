package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule

/**
 * 用户阅读值。
 */
data class UserReadValueItem(
        val readValue: Double,
        val userName: String? = null,
        val imageUrl: String? = null,
        val sort: Long
) : ProguardRule
