/*
 * Holds one vote's text, times, yes and no tallies and creator details, plus two checks read from
 * its codes.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * Describe : 投票数据
 */
data class Vote(
    val durationTime: String?=null,
    val id: Long,
    val title: String?=null,
    val content: String?=null,
    val createTime: String?=null,
    val endTime: String?=null,
    val yesNum: Long,
    val noNum: Long,
    val userId: Long,
    val userName: String?=null,
    val imageUrl: String?=null,
    val userType:Int=0,
    var identity:Int=0,
    var nodeType:String?=null,
    var memberStatus:Int?=null,
    var status:Int?=null
) : ProguardRule{
    /**
     * A null or non-zero status means not enabled.
     */
    fun isEnable()=status==0
    /**
     * Only userType 4 turns this on; the default 0 never does.
     */
    fun isShowV()=userType==4
}
