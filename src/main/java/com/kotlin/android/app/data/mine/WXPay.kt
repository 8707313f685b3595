package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 微信支付下单参数，调起微信支付（PayReq）所需字段
 */
data class WXPay(
    val appId: String? = null,
    val partnerId: String? = null,
    val prepayId: String? = null,
    val packageValue: String? = null,
    val nonceStr: String? = null,
    val timeStamp: String? = null,
    val sign: String? = null
) : ProguardRule
