/*
 * One ranked team row, holding its position, optional identifiers and two numeric values.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

data class TeamRankItem(
    val id: Long? = null,
    val index: Long,
    val userId: Long? = null,
    val teamName: String? = null,
    val tdNlz: Double,
    val ztNlz: Double
):ProguardRule{
    /**
     * Positions 1 to 3 give an empty string; any other position, such as 4, gives its number as
     * text.
     */
    val order: String get() = if (index == 1L || index == 2L || index == 3L) "" else index.toString()
}
