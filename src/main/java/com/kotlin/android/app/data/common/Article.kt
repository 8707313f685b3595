/*
 * Holds one article or post as Gson reads it: author fields, counts, and the current user's like,
 * favorite and follow codes. The computed properties turn those numeric codes into booleans and
 * display text. The like, favorite and follow setters write codes back, and isLike also moves
 * giveNum. The JSON keys isTop and isFollow are read into topState and followState, which leaves
 * those names free for the boolean properties.
 */
package com.kotlin.android.app.data.common

import com.google.gson.annotations.SerializedName
import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.formatLike

/**
 * 文章/帖子：发布内容加上作者信息、计数和当前用户的点赞、收藏、关注状态
 */
data class Article(
    var articleId: Long = 0,
    var userId: Long = 0,
    var userName: String? = null,
    var imageUrl: String? = null,//作者头像
    var userType: Int = 0,//用户类型，3和4显示VIP标识
    var identity: Int = 0,
    var nodeType: String? = null,
    var articleType: Int? = null,//1图文 2视频
    var title: String? = null,
    var content: String? = null,
    var urlList: String? = null,//媒体地址，逗号分隔
    var articleCategory: String? = null,
    var articleCategoryName: String? = null,
    var subjectId: Long? = null,
    var subjectName: String? = null,
    var longitude: Double? = null,
    var latitude: Double? = null,
    var durationTime: String? = null,
    var createTime: String? = null,
    var viewsNum: Long = 0,
    var giveNum: Long = 0,//点赞数
    var commentNum: Long = 0,
    var collectionNum: Long = 0,
    var forwardNum: Long = 0,
    var isGive: Int? = null,//2:已点赞
    var isCollection: Int? = null,//2:已收藏
    @SerializedName("isTop")
    var topState: Int = 0,//1:置顶
    @SerializedName("isFollow")
    var followState: Int = 1,// 1未关注 2已关注 3互相关注 0自己
    var isNoCommentClose: Boolean? = null,//true:关闭评论
    var reportResult: Int? = null,//举报审核（picket）：1属实 2不实
) : ProguardRule {

    val isVideo: Boolean
        get() = articleType == 2

    val isShowV: Boolean
        get() = userType == 4

    val isAgree: Boolean
        get() = reportResult == 1

    val isDisagree: Boolean
        get() = reportResult == 2

    val isShowVIP: Boolean
        get() = userType == 3 || userType == 4

    val isTop: Boolean
        get() = topState == 1

    val isSelf: Boolean
        get() = followState == 0

    /**
     * Only true is applied; setting false leaves followState as it was, so a mutual follow (3)
     * stays 3.
     */
    var isFollowed: Boolean
        get() = followState == 2
        set(value) {
            if (value) followState = 2
        }

    val isMutualFollowed: Boolean
        get() = followState == 3

    // 关注作者（含互相关注）
    var isFollow: Boolean
        get() = isFollowed || isMutualFollowed
        set(value) {
            // True always writes 2, so a mutual follow (3) or the self state (0) becomes a plain
            // follow; false writes 1.
            followState = if (value) 2 else 1
        }

    var isLike: Boolean
        get() = isGive == 2
        set(value) {
            // giveNum moves only on a real change. Liked with 5 likes, setting true keeps 5, and
            // setting false gives 4. A null isGive counts as not liked.
            if (value != isLike) giveNum += if (value) 1 else -1
            isGive = if (value) 2 else 1
        }

    var isFavorites: Boolean
        get() = isCollection == 2
        set(value) {
            isCollection = if (value) 2 else 1
        }

    /**
     * A zero or negative count shows the plain label instead of a number.
     */
    val likeDesc: String
        get() = if (giveNum <= 0) "点赞" else giveNum.formatLike()

    //@param isLike 是否喜欢，点赞为true，取消点赞为false
    fun likeDesc(isLike: Boolean): String {
        // Goes through the isLike setter, so the count changes before the text is built.
        this.isLike = isLike
        return likeDesc
    }

    val commentDesc: String
        get() = if (commentNum <= 0) "评论" else commentNum.formatLike()

    val commentLabelDesc: String
        get() = "评论 $commentNum"

    val browserDesc: String
        get() = "${viewsNum.formatLike()}浏览"

    val browserDetailDesc: String
        get() = "浏览 ${viewsNum.formatLike()}"
}
