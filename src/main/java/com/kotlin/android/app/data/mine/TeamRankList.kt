/*
 * Paged result wrapper holding a status code, a message, the ranked rows and a required total.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

data class TeamRankList(
    val code: Long? = null,
    val msg: String? = null,
    val rows: List<TeamRankItem>? = null,
    val total: Long
):ProguardRule
