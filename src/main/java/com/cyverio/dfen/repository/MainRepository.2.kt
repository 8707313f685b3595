/*
 * Wraps calls to several API services as suspend functions for search, circle membership,
 * forwarding, face verification, logoff, rankings and votes. Every method hands one service call
 * to the inherited request block and returns its ApiResult of BizResult unchanged, so callers
 * unwrap both layers themselves. POST methods turn their arguments into a request body with
 * toRequestBody, while GET methods pass them straight through as separate parameters. The class
 * keeps no state of its own, so its calls need no particular order.
 */
package com.cyverio.dfen.repository

import com.kotlin.android.api.base.BaseRepository
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.CircleMember
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.common.CircleReadValueRank
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.app.data.common.InitFaceVerify
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.mine.PostUserInfo
import com.kotlin.android.app.data.mine.Vote
import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.retrofit.toRequestBody

// Suspend calls that fetch queries, circle member lists, rankings and logoff/verification data
// through the API services.
class MainRepository : BaseRepository() {

    suspend fun getQueryComment(
        userId: Long, queryContent: String, pageNum: Int, pageSize: Int
    ): ApiResult<BizResult<List<Comment>>> = request {
        // Paging values go through as given, with no bounds check on pageNum or pageSize here.
        api.getQueryComment(userId, queryContent, pageNum, pageSize)
    }

    suspend fun postForward(
        articleId: Long, userId: Long, longitude: Double, latitude: Double
    ): ApiResult<BizResult<Int>> =
        // The request body is built before the request is started
        toRequestBody(mapOf(
            "userId" to userId,
            "articleId" to articleId,
            "longitude" to longitude,
            "latitude" to latitude,
        )).let {
            request {
                // The map keys name the body's fields, so renaming one changes what the server
                // receives.
                communityApi.postForward(it)
            }
        }

    suspend fun getCircleMemberAuditList(
        circleId: Long, userName: String, pageNum: Int, pageSize: Int
    ): ApiResult<BizResult<List<User>>> = request {
        // userName is sent as a filter next to the circle id, and an empty name is passed on
        // unchanged.
        circleApi.getCircleMemberAuditList(
            circleId, userName, pageNum, pageSize
        )
    }

    suspend fun getQueryContent(
        userId: Long, queryContent: String, pageNum: Int, pageSize: Int
    ): ApiResult<BizResult<List<Article>>> = request {
        api.getQueryContent(userId, queryContent, pageNum, pageSize)
    }

    suspend fun postInitFaceVerify(userId:Long, metaInfo: String, certName: String, certNo: String): ApiResult<BizResult<InitFaceVerify>> =
        toRequestBody(mapOf(
            "userId" to userId,
            "metaInfo" to metaInfo,
            "certName" to certName,
            "certNo" to certNo,
        )).let {
            request {
                // Identity fields travel in the body together with userId, not as query
                // parameters.
                mineApi.postInitFaceVerify(it)
            }
        }

    suspend fun getCircleMemberList(
        userId: Long, circleId: Long, userName: String, pageNum: Int, pageSize: Int
    ): ApiResult<BizResult<CircleMember>> =
        request {
            // Unlike the audit list, this also sends the caller's userId and yields one
            // CircleMember object rather than a list.
            circleApi.getCircleMemberList(
                userId, circleId, userName, pageNum, pageSize
            )
        }

    suspend fun getQueryUser(
        userId: Long, queryContent: String, pageNum: Int, pageSize: Int
    ): ApiResult<BizResult<List<User>>> =
        request {
            api.getQueryUser(userId, queryContent, pageNum, pageSize)
        }

    suspend fun postLogoff(
        post: PostUserInfo
    ): ApiResult<BizResult<Int>> =
        request {
            // The whole PostUserInfo is converted inside the request block, unlike the map-based
            // POSTs, which build their body before it.
            mineApi.postLogoff(toRequestBody(post))
        }

    suspend fun getCircleReadValueRank(
        userId: Long, pageNum: Int, pageSize: Int
    ): ApiResult<BizResult<CircleReadValueRank>> =
        request {
            homeApi.getCircleReadValueRank(userId, pageNum, pageSize)
        }

    suspend fun getQueryVote(
        id: Long
    ): ApiResult<BizResult<Vote>> =
        request {
            // Only the vote id is sent, with no user or paging parameters.
            mineApi.getQueryVote(id)
        }

}
