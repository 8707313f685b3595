package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

import androidx.annotation.Keep

/**
 * 节点列表
 */
@Keep
data class NodeList(
    val all: List<Node>? = null,
    var type: Int = 0
) : ProguardRule
