/*
 * Holds a circle's User members and auditNum, and isGroupLeader reads the isLoginLeader flag.
 */
package com.kotlin.android.app.data.circle

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.login.User

data class CircleMember(
    val isLoginLeader: Int = 0,
    val auditNum: Int = 0,
    val circleMemberInfo: MutableList<User>? = null
) : ProguardRule {
    /**
     * Only the value 1 counts as leader.
     */
    fun isGroupLeader(): Boolean {
        return 1 == isLoginLeader
    }
}
