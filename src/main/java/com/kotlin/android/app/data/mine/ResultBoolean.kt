/*
 * Carries a single required status flag as a data object.
 */
package com.kotlin.android.app.data.mine

import androidx.annotation.Keep
import com.kotlin.android.app.data.ProguardRule

@Keep
data class ResultBoolean(
    val status: Boolean,
) : ProguardRule
