/*
 * One row of an energy ranking: index and the four Double energy figures are required, while the
 * ids and the name may be null.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

data class EnergyRankItem(
    val id: Long? = null,
    val index: Long,
    val userId: Long? = null,
    val userName: String? = null,
    val tdNlz: Double,
    val grNlz: Double,
    val ztNlz: Double,
    val grYdz: Double,
    val inviteeId: Long? = null,
) : ProguardRule
