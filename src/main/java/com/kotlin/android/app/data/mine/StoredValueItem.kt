/*
 * Holds one entry with four required amounts, a day count, a mutable status and optional times.
 */
package com.kotlin.android.app.data.mine

import androidx.annotation.Keep
import com.kotlin.android.app.data.ProguardRule

@Keep
data class StoredValueItem(
    val id: Long,
    val myCz: Double,
    val myFhf: Double,
    val myNlz: Double,
    val myJf: Double,
    val days: Int = 0,
    var status: String = "0",
    val startTime: String? = null,
    val endTime: String? = null,
) : ProguardRule {
    /**
     * Built from days, e.g. 30 gives "储能30天".
     */
    val title: String
        get() = "储能" + "$days" + "天"
}
