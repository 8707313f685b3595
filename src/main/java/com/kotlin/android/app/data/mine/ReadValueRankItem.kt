/*
 * Holds one entry of ReadValueRankList's rows: a required index, optional user identifiers and
 * four required Double values.
 */
package com.kotlin.android.app.data.mine

import androidx.annotation.Keep
import com.kotlin.android.app.data.ProguardRule

@Keep
data class ReadValueRankItem(
    val id: Long? = null,
    val index: Long,
    val userId: Long? = null,
    val userName: String? = null,
    val tdNlz: Double,
    val grNlz: Double,
    val ztNlz: Double,
    val grYdz: Double,
    val inviteeId: Long? = null,
): ProguardRule
