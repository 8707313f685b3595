/*
 * Each suspend method makes one server call inside the inherited request block, choosing the
 * interface (Api, ApiHome, ApiCommunity or ApiMine) with getApi. Query calls pass their arguments
 * straight through. Posting calls first gather their fields into a map or object and turn that
 * into a body with toRequestBody. The class keeps no state of its own, so the methods can be
 * called in any order.
 */
package com.cyverio.dfen.repository

import com.kotlin.android.api.api.Api
import com.kotlin.android.api.api.ApiCommunity
import com.kotlin.android.api.api.ApiHome
import com.kotlin.android.api.api.ApiMine
import com.kotlin.android.api.base.BaseRepository
import com.kotlin.android.app.data.community.PostArticle
import com.kotlin.android.retrofit.toRequestBody

/**
 * No method declares a return type, so each one returns whatever request yields for the call it
 * wraps.
 */
class MainRepository : BaseRepository() {


    suspend fun getRecommendArticleList(
        userId: Long,
        pageNum: Int,
        pageSize: Int
    ) =
        request {
            getApi<ApiHome>().getRecommendArticleList(userId, pageNum, pageSize)
        }


    // The request body is built before the request is started.
    suspend fun postPicketExamine(
        reportId: Long,
        userId: Long,
        reportResult: Int,
        reportContent: String
    ) =
        mapOf(
            "reportId" to reportId,
            "userId" to userId,
            "reportResult" to reportResult,
            "reportContent" to reportContent
        ).toRequestBody().let {
            request {
                getApi<Api>().postPicketExamine(it)
            }
        }

    /**
     * articleCategory may be null and is passed on unchanged. Paging here uses a string pageStamp
     * rather than a page number.
     */
    suspend fun getCommunityList(
        articleCategory: Int?,
        userId: Long,
        content: String,
        flag: String,
        pageStamp: String,
        pageSize: Int
    ) = request {
        getApi<ApiCommunity>().getCommunityList(
            articleCategory,
            userId,
            content,
            flag,
            pageStamp,
            pageSize
        )
    }

    suspend fun getReportList(
        userId: Long,
        type: Int,
        pageNum: Int,
        pageSize: Int
    ) =
        request {
            getApi<Api>().getReportList(userId, type, pageNum, pageSize)
        }

    suspend fun postPledge(
        userId: Long,
        myJf: String,
        currency: String,
        days: String,
        code: String,
        securityPwd: String,
        sign: String
    ) =
        mapOf(
            "userId" to userId, "myJf" to myJf,
            "currency" to currency, "days" to days,
            "code" to code, "securityPwd" to securityPwd, "sign" to sign
        ).toRequestBody().let {
            request {
                getApi<ApiMine>().postPledge(it)
            }
        }

    suspend fun getSearchUser(
        userId: Long,
        content: String,
        pageNum: Int,
        pageSize: Int
    ) =
        request {
            getApi<ApiCommunity>().getSearchUser(userId, content, pageNum, pageSize)
        }

    suspend fun praise(
        userId: Long,
        giveType: Int,
        articleId: Long,
        targetId: Long?,
        content: String
    ) =
        mapOf(
            "userId" to userId, "giveType" to giveType,
            "articleId" to articleId, "targetId" to targetId, "content" to content
        ).toRequestBody().let {
            request {
                getApi<ApiCommunity>().postPraise(it)
            }
        }

    suspend fun getConfig() =
        request {
            getApi<Api>().getConfig()
        }


    suspend fun getSecondCommentList(
        userId: Long?,
        commentId: Long?,
        pageNum: Int,
        pageSize: Int
    ) =
        request {
            getApi<ApiCommunity>().getSecondCommentList(userId, commentId, pageNum, pageSize)
        }

    suspend fun publishArticle(
        post: PostArticle
    ) =
        request {
            // Unlike the map-based posts, this body is built inside the request block, so a
            // failure while building it happens within request.
            val body = post.toRequestBody()
            getApi<ApiCommunity>().postPublishArticle(body)
        }

}
