/*
 * Holds a circle's profile, location, type, ranking and group-chat fields. Its helpers turn the
 * member count into display text and the Int flags isJoin and isLeader into Booleans.
 */
package com.kotlin.android.app.data.circle

import com.kotlin.android.app.data.ProguardRule

data class Circle(
    var circleId: Long = 0,
    var circleImage: String? = null,
    var circleName: String? = null,
    var circleExplain: String? = null,
    var circleNum: Long? = null,
    var circleNotice: String? = null,
    var imageUrl: MutableList<String>? = null,
    var isJoin: Int,        //1-是
    var isLeader: Int,      //是否是圈主
    var circleCity: Long? = null,
    var circleCityName: String? = null,
    var circleProvince: Long? = null,
    var circleProvinceName: String? = null,
    var circleType: String? = null,
    var circleTypeName: String? = null,
    var circleTotalReadValue: Double,
    var sort: Long,
    var imGroupId: String? = null,   //圈子群聊id
    var isJoinedImGroup: Boolean = false
) : ProguardRule {

    fun getMemberDesc(): String = if (circleNum != null) "成员 $circleNum" else "成员 0"

    /**
     * Shows the members beyond three, e.g. circleNum 10 gives "+7". A null count gives an empty
     * string.
     */
    fun getAvatarMoreNumDesc(): String {
        return "%s".format(
            if (circleNum != null) {
                val moreNum = circleNum?.minus(3)
                "+${moreNum}"
            } else {
                ""
            }
        )
    }

    /**
     * Only the value 1 counts as joined; any other Int gives false.
     */
    fun isJoined(): Boolean {
        return 1 == this.isJoin
    }

    fun isOwner(): Boolean {
        return 1 == isLeader
    }
}
