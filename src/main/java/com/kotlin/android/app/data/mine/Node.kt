package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * Description:节点
 *
 */
data class Node(
    val id: Long,
    val areaCode: String,
    val areaName: String,
    val lng: Double,
    val lat: Double
) : ProguardRule
