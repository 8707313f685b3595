package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

import l9.f_2

/**
 * 节点列表
 */
@f_2
data class NodeList(
    val all: List<Node>? = null,
    var type: Int = 0
) : ProguardRule
