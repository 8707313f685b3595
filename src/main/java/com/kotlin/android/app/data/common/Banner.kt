/*
 * Immutable pair of an image URL and an outbound URL.
 */
package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule

data class Banner(
    val imageUrl: String,
    val outUrl: String
):ProguardRule
