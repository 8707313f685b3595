package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

import androidx.annotation.Keep

/**
 * 节点收益
 */
@Keep
data class NodeIncome(
    val id: Long,
    val nodeId: Long,
    val totalRevenue: Double, // 总收益
    val monthRevenue: Double, // 当月收益
    val dayRevenue: Double, // 当日收益
    val giveUpRevenue: Double, // 放弃收益
) : ProguardRule
