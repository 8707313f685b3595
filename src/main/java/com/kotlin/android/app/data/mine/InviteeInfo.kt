/*
 * Holds an invitee's id, optional name and image, and a user type.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * Description: 被邀请人信息
 *
 */
data class InviteeInfo(
    val userId: Long,
    val username: String? = null,
    val imageUrl: String? = null,
    val userType:Int = 0
) : ProguardRule{

    fun isShowVIP() : Boolean{
        // Only types 3 and 4 show VIP; the default 0 does not.
        return userType == 3 || userType  ==4
    }
}
