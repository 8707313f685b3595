/*
 * Describes one of the user's nodes, with a status code read by isRunning.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * Description:我的节点列表
 *
 */
data class MyNodes(
    val id: Long,
    val userId: Long,
    val nodeType: Int,
    val nodeName: String,
    val csNlz: Double,
    val status: Int
) : ProguardRule
{

    //是否正在运行
    fun isRunning():Boolean{

        // Any status other than 1 yields false.
        return status == 1
    }

}
