package com.kotlin.android.app.data.im

import com.kotlin.android.app.data.ProguardRule

/**
 * desc   : IMId 和 userId
 */
data class IMUserMapping(
    val imId: String? = null,
    val imageUrl: String? = null,
    val userName: String? = null,
    val userId: String? = null
) : ProguardRule
