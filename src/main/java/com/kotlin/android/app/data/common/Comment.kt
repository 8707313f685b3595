/*
 * Holds one article comment for parcelling and derives its display text: like and reply labels, a
 * reply prefix naming the addressed user, and VIP badges chosen by userType. likeDesc shows the
 * server count giveNum, while likeDesc(isLike) changes a local count seeded from giveNum on first
 * read; that local count and its seed flag are not parcelled.
 */
package com.kotlin.android.app.data.common

import android.os.Parcelable
import com.kotlin.android.app.data.ProguardRule
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.kotlin.android.app.data.formatLike

/**
 * 文章评论
 */
@Parcelize
data class Comment constructor(
    val userId: Long,
    val userName: String? = null,
    val imageUrl: String? = null,
    val articleId: Long? = null,
    val commentId: Long,//评论ID
    val commentContent: String? = null,//评论内容
    val durationTime: String? = null,//跟帖时间
    var isGive: Int? = null,//2:已点赞
    val userType: Int = 0,//用户类型，3和4显示VIP标识
    val giveNum: Long = 0L,//点赞数
    val isPicket: Int? = null,
    /**
     * 举报结果
     */
    val reportResult: Int? = null,
    val identity: Int = 0,
    val nodeType: String? = null,
    val toUserId: Long? = null,
    val toUserName: String? = null,
    var commentNum: Long? = null,//回复数
) : ProguardRule, Parcelable {

    /**
     * Excluded from the parcel, so a restored copy reseeds its local count from giveNum.
     */
    @IgnoredOnParcel
    private var tempGiveNumSeeded: Boolean = false

    // 本地点赞数，首次读取时取 giveNum
    @IgnoredOnParcel
    private var tempGiveNum: Long = 0L
        get() {
            // The local count is seeded from giveNum on the first read.
            if (!tempGiveNumSeeded) {
                tempGiveNumSeeded = true
                field = giveNum
            }
            return field
        }

    val likeDesc: String get() = if (giveNum <= 0) "点赞" else giveNum.formatLike()


    //@param isLike 是否喜欢，点赞为true，取消点赞为false
    fun likeDesc(isLike: Boolean) = if (isLike) {
        // Example: with giveNum 5, a first call with true reads 5 through the seeding getter and
        // stores 6.
        tempGiveNum += 1
        tempGiveNum.formatLike()
    } else {
        tempGiveNum += -1
        // Clamps at zero: with giveNum 1, a call with false yields 0 and shows 点赞 rather than a
        // number.
        if (tempGiveNum <= 0) {
            tempGiveNum = 0
            "点赞"
        } else {
            tempGiveNum.formatLike()
        }
    }

    fun isAgree() = reportResult == 1

    fun isDisagree() = reportResult == 2

    /**
     * Any isGive other than 2, null included, reads as not liked; setting false writes 1.
     */
    var isLike: Boolean
        get() = isGive == 2
        set(value) {
            isGive = if (value) 2 else 1
        }

    val commentDesc: String
        get() = if ((commentNum ?: 0L) <= 0L) "回复" else commentNum!!.formatLike()

    /**
     * The content shown in a list row: a reply to someone other than the parent's author names
     * that user first.
     */
    fun commentContentDesc(parent: Comment?): String? =
        if (parent != null && !toUserName.isNullOrEmpty() && toUserId != parent.userId) "回复 $toUserName：$commentContent"
        else commentContent

    fun isShowVIP() = userType == 3 || userType == 4

    val isShowV: Boolean get() = userType == 4

}
