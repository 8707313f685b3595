/*
 * Describes one ranked node row, deriving display order and status text from its index and status.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

import androidx.annotation.Keep

/**
 * 节点排兑
 */
@Keep
data class NodeRankItem(
    val id: Long? = null,
    val index: Long,
    val userId: Long,
    val nodeType: Int? = null,
    val nodeName: String? = null,
    val csNlz: Double, // 能量值
    val status: Int? = null
) : ProguardRule {

    fun getOrder(): String {
        return when (index) {
            // Ranks 1 to 3 get an empty order string, while index 4 yields "4".
            1L, 2L, 3L -> ""
            else -> {
                index.toString()
            }
        }
    }

    fun getStatusDesc(): String {
        // Only status 0 counts as normal, as in isOk; null or anything else reads as closed.
        return if (status == null || status != 0) "关闭" else "正常"
    }

    fun isOk(): Boolean {
        return status == 0
    }
}
