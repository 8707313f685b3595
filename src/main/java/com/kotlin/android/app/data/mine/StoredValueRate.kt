package com.kotlin.android.app.data.mine

import androidx.annotation.Keep
import com.kotlin.android.app.data.ProguardRule

@Keep
data class StoredValueRate(
    val name: String? = null,
    val code: Int,
    val days: Int,
    val proportion: String? = null,
) : ProguardRule {
    // First part of the ":"-separated proportion, 1.0 when missing or not a number
    val realRate: Float
        get() {
            return try {
                // E.g. "1.2:1" gives 1.2; "" splits to one empty part, whose toFloat throws.
                proportion?.split(":")?.first()?.toFloat() ?: 1.0F
            } catch (e: Exception) {
                1.0F
            }
        }
}
