package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * Description: 我的节点
 *
 */
data class MyNode(
    val myNodeServerIncome: NodeIncome? = null,
    val myNodes: List<MyNodes>? = null,
    val myNodeIncome: NodeIncome? = null
) : ProguardRule
