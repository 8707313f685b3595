/*
 * One points entry with its amount, total amount, creation time and remark, all required.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

data class PointsRecord(
    val amount: Double,// 积分
    val totalAmount: Double,// 积分
    val createTime: String,
    val remark: String
) : ProguardRule
