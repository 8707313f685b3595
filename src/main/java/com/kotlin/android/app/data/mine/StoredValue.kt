/*
 * Holds mostly optional values and turns each one into display text that falls back to "0" when it
 * is missing.
 */
package com.kotlin.android.app.data.mine

import androidx.annotation.Keep
import com.kotlin.android.app.data.ProguardRule

@Keep
data class StoredValue(
    val nljf: Double? = null,//"积分"
    val totalValue: String? = null,//"累计"
    val cn: String? = null,// "存能"
    val list: StoredValueRecord? = null,
    val yesterdayValue: String? = null,// 昨日分红/福利
    val yesterdayTotal: String? = null,// 昨日总分红/总能量值
) : ProguardRule {
    /**
     * "0" is returned for an empty cn as well as a null one; any other cn is returned unchanged.
     */
    val storeDesc: String
        get() = if (cn.isNullOrEmpty()) "0" else cn

    val totalDesc: String
        get() = if (totalValue.isNullOrEmpty()) "0" else totalValue

    /**
     * nljf is a Double, so toString shows its decimal form, e.g. 12.0 becomes "12.0".
     */
    val pointsDesc: String
        get() = nljf?.toString() ?: "0"

    /** The store header's four figures: yesterday's share, yesterday's total, points, stored. */
    fun getItemDesc11(): String = if (yesterdayValue.isNullOrEmpty()) "0" else yesterdayValue

    /**
     * getItemDesc21 and getItemDesc22 reuse pointsDesc and storeDesc, so all four figures share
     * the "0" fallback.
     */
    fun getItemDesc12(): String = if (yesterdayTotal.isNullOrEmpty()) "0" else yesterdayTotal

    fun getItemDesc21(): String = pointsDesc

    fun getItemDesc22(): String = storeDesc
}
