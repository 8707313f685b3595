/*
 * One team member's record. The userType field alone decides both flags below, and it defaults to
 * 0, which sets neither flag.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

data class TeamUser(
    val id: Long,
    val teamId: Long,
    val userId: Long,
    val userName: String? = null,
    val imageUrl: String? = null,
    val phoneNum: String? = null,
    val createTime: String? = null,
    val tdNlz: Double,
    val grNlz: Double,
    val grYdz: Double,
    val inviteeId: Long,
    val identity: Int,
    val userType: Int = 0
) : ProguardRule {
    /**
     * True only when userType is 4.
     */
    val isShowV: Boolean get() = userType == 4
    /**
     * Types 3 and 4 both count, so every user with isShowV is also a VIP.
     */
    val isVip: Boolean get() = userType == 3 || userType == 4
}
