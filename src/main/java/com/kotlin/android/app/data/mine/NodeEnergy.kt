package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

import androidx.annotation.Keep

/**
 * 节点能量
 */
@Keep
data class NodeEnergy(
    val id: Long,
    val nodeId: Long,
    val amount: Double,
    val amountChange: Double,
    val createTime: String,
    val remark: String, // 备注
) : ProguardRule
