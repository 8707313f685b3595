/*
 * Wraps a response with an optional code and message, an optional list of ReadValueRankItem rows,
 * and a required total.
 */
package com.kotlin.android.app.data.mine

import androidx.annotation.Keep
import com.kotlin.android.app.data.ProguardRule

@Keep
data class ReadValueRankList(
    val code: Long? = null,
    val msg: String? = null,
    val rows: List<ReadValueRankItem>? = null,
    val total: Long,
): ProguardRule
