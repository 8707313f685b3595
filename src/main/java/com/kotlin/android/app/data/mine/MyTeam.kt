package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * Description: 我的团队
 *
 */
data class MyTeam(
    val myTeam: Team? = null,
    val inviteeInfo: InviteeInfo? = null
) : ProguardRule
