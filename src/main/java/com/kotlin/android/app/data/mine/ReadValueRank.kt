/*
 * Holds the current user's read-value rank, identity and score, plus an optional nested ranking
 * list.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

data class ReadValueRank(
    /**
     * 排名
     */
    val ranking: Long,
    /**
     * 用户id
     */
    val userId: Long? = null,
    /**
     * 用户名
     */
    val userName: String? = null,
    /**
     * 头像
     */
    val imageUrl: String? = null,
    /**
     * 最后更新时间
     */
    val time: String? = null,
    /**
     * 阅读值数值
     */
    val userYdz: String? = null,
    /**
     * 排行榜列表
     */
    val list: ReadValueRankList? = null,
) : ProguardRule {

    /**
     * Returns an empty string when time is null or empty, otherwise time after the "更新于：" label.
     */
    val updateDate: String get() {
        if (time.isNullOrEmpty()) return ""
        else return "更新于：$time"
    }

}
