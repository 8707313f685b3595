package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

import androidx.annotation.Keep

/**
 * 节点能量列表
 */
@Keep
data class NodeEnergyList(
    val code: Long? = null,
    val msg: String? = null,
    val rows: List<NodeEnergy>? = null,
    val total: Long
) : ProguardRule
