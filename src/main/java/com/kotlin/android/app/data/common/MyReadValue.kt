package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule

/**
 * 我的读值
 */
data class MyReadValue(
    val loginUserArticle: Long,
    val loginUserComment: Long,
    val loginUserForward: Long,
    val loginUserReadValue: Double,
    val loginUserGive: Long,
) : ProguardRule
