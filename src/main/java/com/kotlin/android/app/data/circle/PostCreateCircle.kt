/*
 * Request data for a circle: only userId is required, and every other field defaults to null when
 * omitted.
 */
package com.kotlin.android.app.data.circle

import com.kotlin.android.app.data.ProguardRule

data class PostCreateCircle(
    var userId: Long,
    var circleImage: String? = null, //圈子主页照片
    var circleName: String? = null,
    var circleExplain: String? = null,
    var circleProvince: Long? = null,
    var circleCity: Long? = null,
    var circleType: String? = null,
    var id: Long? = null,
) : ProguardRule
