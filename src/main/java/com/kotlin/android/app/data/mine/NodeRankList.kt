package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

import androidx.annotation.Keep

/**
 * 节点排兑
 */
@Keep
data class NodeRankList(
    val code: Long? = null,
    val msg: String? = null,
    val rows: List<NodeRankItem>? = null,
    val total: Long
) : ProguardRule
