/*
 * Describes one share node with its position, its type and a flag read as sold or unsold.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * Describe : 我的分享节点
 */
data class Nodes(
    val nodeCode: String,
    val nodeName: String,
    val longitude:Double,
    val latitude:Double,
    val nodeType:String,
    val flag:String,//1:已售卖，0：未售卖
) : ProguardRule{
    /**
     * Only "1" counts as sold; any other flag reads as unsold.
     */
    val isSold get() = flag=="1"
    val flagDesc get() = if(isSold)"已售卖" else "未售卖"
}
