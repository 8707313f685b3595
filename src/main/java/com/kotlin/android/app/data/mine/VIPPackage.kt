package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * Describe : VIP套餐
 */
data class VIPPackage(
    val id: Long,
    val amount: String,
    val title: String?=null,
    val remark: String?=null,
    var isSelected:Boolean=false
) : ProguardRule
