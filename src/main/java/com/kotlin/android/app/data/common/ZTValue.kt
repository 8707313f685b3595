package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule

/**
 * 种苗中台用户今年发展数
 */
data class ZTValue(
    // 种苗中台发展人数
    val ztYdz: String? = null,
    // 种苗中台累计有效数
    val ztYdzSum: String? = null
) : ProguardRule
