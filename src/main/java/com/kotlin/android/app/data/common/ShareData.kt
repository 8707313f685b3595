/*
 * Immutable holder of the four non-null strings that make up a share; none has a default, so every
 * value must be supplied.
 */
package com.kotlin.android.app.data.common

import com.kotlin.android.app.data.ProguardRule

import marker.DataModel

@DataModel
data class ShareData(
    val title: String,
    val descContent: String,
    val imgUrl: String,
    val link: String
) : ProguardRule
