package com.kotlin.android.app.data.common

import androidx.annotation.Keep
import com.kotlin.android.app.data.ProguardRule

/**
 * description: 阅读价值
 */
@Keep
data class ReadValue(
    val totalUserArticle: Long,
    val totalUserComment: Long,
    val totalUserForward: Long,
    val totalReadValue: Double, // 累计阅读价值
    val totalUserGive: Long
) : ProguardRule
