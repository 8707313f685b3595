/*
 * Describes one task row with its owner and timestamps, plus two checks on the owner's userType
 * value.
 */
package com.kotlin.android.app.data.mine

import androidx.annotation.Keep
import com.kotlin.android.app.data.ProguardRule

@Keep
data class Task(
        val createBy: String?=null,
        val updateBy: String?=null,
        val id: Long,
        val title: String?=null,
        val content: String?=null,
        val createTime: String?=null,
        val endTime: String?=null,
        val status: Int,
        val userId: Long,
        val userName: String?=null,
        val imageUrl: String?=null,
        val userType: Int=0,
        val identity: Int=0,
        val nodeType: String?=null
): ProguardRule{
    /**
     * True only when userType is 4, a narrower test than isShowVIP.
     */
    val isShowV: Boolean get() = userType == 4

    /**
     * True for userType 3 or 4; the default userType of 0 gives false.
     */
    fun isShowVIP(): Boolean{
        return userType == 3 || userType == 4
    }
}
