/*
 * Holds a node ranking snapshot with config strings, a nested row list and a derived update-time
 * label.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

import androidx.annotation.Keep

/**
 * 节点排兑更新
 */
@Keep
data class NodeRank(
    val time: String? = null,
    val configNl: String? = null,
    val totalConfigNl: String? = null,
    val list: NodeRankList? = null
) : ProguardRule {
    val updateDate: String get() {
        // Null or empty time yields an empty label, not a bare prefix.
        return if (time.isNullOrEmpty()) "" else "更新于：${time}"
    }
}
