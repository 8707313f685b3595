/*
 * One user's ranking entry with energy strings and an optional nested EnergyRankList; only ranking
 * is required.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

data class EnergyRank(
    val ranking: Long,
    val userId: Long? = null,
    val userName: String? = null,
    val imageUrl: String? = null,
    val time: String? = null,
    val configNl: String? = null,
    val totalConfigNl: String? = null,
    val userNlz: String? = null,
    val list: EnergyRankList? = null
) : ProguardRule {

    /**
     * A null or empty time gives an empty label instead of a bare prefix.
     */
    val updateDate: String
        get() = if (time.isNullOrEmpty()) "" else "更新于：$time"
}
