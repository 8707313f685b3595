/*
 * Ranking response holding an update time, several totals as strings, and a nested list of ranked
 * teams.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 排行榜数据
 */
data class TeamRank(
    val time: String? = null,
    val configNl: String? = null,
    val totalConfigNl: String? = null,
    val totalZTNl: String? = null,
    val list: TeamRankList? = null
) : ProguardRule {
    /**
     * Returns an empty string when time is null or empty; otherwise it prefixes time with an
     * update label.
     */
    fun getUpdateDate() =
        if (time.isNullOrEmpty()) "" else "更新于：$time"
}
