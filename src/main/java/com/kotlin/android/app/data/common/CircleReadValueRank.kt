/*
 * Holds the user's own circle name, image, rank and read value with a list of circles, and adds
 * derived update text and an ownership flag.
 */
package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.circle.Circle

data class CircleReadValueRank(
    val isCircle: Int? = null, // 1:暂时还没有圈子；2:有圈子
    val myCircleName: String? = null, // 我的圈子名称
    val myCircleImage: String? = null, // 我的圈子图标
    var myCircleSort: Long? = null, // 我的圈子排名
    val myCircleReadValue: String? = null,
    val time: String? = null, //更新时间
    val circleList: List<Circle>? = null
) : ProguardRule {

    /**
     * Empty when time is null or empty; otherwise the label is prefixed, so time "T" gives
     * "更新于：T".
     */
    val updateDate: String get() {
        return when {
            time.isNullOrEmpty() -> {
                ""
            }
            else -> {
                "更新于：$time"
            }
        }
    }

    val hasCircle: Boolean
        get() {
            // True only when isCircle is 2; null, 1 or any other value gives false.
            return isCircle != null && isCircle == 2
        }
}
