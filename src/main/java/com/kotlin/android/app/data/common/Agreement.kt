/*
 * Immutable record pairing a numeric code and name with text content.
 */
package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule

data class Agreement(
    val code: Long,
    val name: String,
    val content: String
): ProguardRule
