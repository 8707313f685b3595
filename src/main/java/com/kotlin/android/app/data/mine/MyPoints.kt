package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * Description:积分，充值
 *
 */
data class MyPoints(
    val id: Long,
    val userId: Long,
    val myJf: Double? = null,
    val myJfzy: Double? = null,
    val myCz: Double? = null,
    val myCzzy: Double? = null,
    val hashAdd: String? = null
) : ProguardRule
