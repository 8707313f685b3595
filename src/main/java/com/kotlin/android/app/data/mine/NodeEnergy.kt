package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

import l9.f_2

/**
 * 节点能量
 */
@f_2
data class NodeEnergy(
    val id: Long,
    val nodeId: Long,
    val amount: Double,
    val amountChange: Double,
    val createTime: String,
    val remark: String, // 备注
) : ProguardRule
