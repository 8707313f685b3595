/*
 * Wraps a page of TeamUser rows with a result code, message and a required total.
 */
package com.kotlin.android.app.data.mine

import androidx.annotation.Keep
import com.kotlin.android.app.data.ProguardRule

@Keep
data class TeamList(
        val code: Long?=null,
        val msg: String?=null,
        val rows: List<TeamUser>?=null,
        val total: Long
): ProguardRule
