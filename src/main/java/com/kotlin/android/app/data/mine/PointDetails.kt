/*
 * Holds a points response: status code, message, optional record rows and a required total.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

data class PointDetails(
    val code: Long? = null,
    val msg: String? = null,
    val rows: List<PointsRecord>? = null,
    val total: Long
) : ProguardRule
