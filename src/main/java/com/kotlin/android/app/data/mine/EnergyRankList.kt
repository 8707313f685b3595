package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * Description: 算力排行榜
 *
 */
data class EnergyRankList(
    val code: Long? = null,
    val msg: String? = null,
    val rows: List<EnergyRankItem>? = null,
    val total: Long
) : ProguardRule
