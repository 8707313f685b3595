/*
 * Carries a single required amount as a Double.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

data class CancelFront(
    val amount: Double
) : ProguardRule
