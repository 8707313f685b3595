/*
 * Stores a level range and three energy strings, and derives display labels that show a 0/0
 * placeholder when a value is null or empty.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

data class CurrentLevel(
    val vStart: String,
    val vEnd: String? = null,
    val grNlz: String? = null,
    val tdNlz: String? = null,
    val xqNlz: String? = null
) : ProguardRule {

    val teamDesc: String
        get() = if (tdNlz.isNullOrEmpty()) "团队能量值：0/0" else "团队能量值：$tdNlz"

    val areaDesc: String
        get() = if (xqNlz.isNullOrEmpty()) "小区能量值：0/0" else "小区能量值：$xqNlz"

    val personalDesc: String
        get() = if (grNlz.isNullOrEmpty()) "个人能量值：0/0" else "个人能量值：$grNlz"

    /**
     * Returns an empty string rather than a bare prefix when vEnd is missing.
     */
    val endDesc: String
        get() = if (vEnd.isNullOrEmpty()) "" else "距离$vEnd"
}
