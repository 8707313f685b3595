package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

import l9.f_2

/**
 * 节点排兑
 */
@f_2
data class NodeRankList(
    val code: Long? = null,
    val msg: String? = null,
    val rows: List<NodeRankItem>? = null,
    val total: Long
) : ProguardRule
