package com.kotlin.android.app.data.im

import com.kotlin.android.app.data.ProguardRule

/**
 * desc   : IMId 和 群 ID
 */
data class IMGroupMapping(
    var circleId: Long = 0,
    var circleImage: String? = null,
    var circleName: String? = null,
    var circleNum: Long? = null,
    var imGroupId: String? = null
) : ProguardRule
