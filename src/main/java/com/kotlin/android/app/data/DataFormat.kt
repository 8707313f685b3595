/*
 * Formats counts above 10000 as tens of thousands with one decimal, e.g. 12345 gives "1.2万".
 */
package com.kotlin.android.app.data

import java.math.BigDecimal
import java.math.RoundingMode

fun Long.formatLike(): String = if (this > 10000) {
    "${
        BigDecimal(toDouble().div(10000))
            .setScale(1, RoundingMode.HALF_UP)
    }万"
} else toString()
