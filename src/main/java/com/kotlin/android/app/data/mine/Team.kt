/*
 * Holds one team record of counts and decimal values; every field except name is required and has
 * no default.
 */
package com.kotlin.android.app.data.mine

import androidx.annotation.Keep
import com.kotlin.android.app.data.ProguardRule

@Keep
data class Team(
        val id: Long,
        val name: String?=null,
        val tdNlz: Double,
        val xqNlz: Double,
        val ztNlz: Double,
        val tdNum: Long,
        val ztNum: Long,
        val ztYdz: Double,
        val inviteeId: Long
): ProguardRule
