package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * Describe : VIP 订单
 */
data class VIPOrder(
    val orderNo:String?=null
) : ProguardRule
