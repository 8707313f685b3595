/*
 * Wraps remote calls for accounts, circles, search, cities, articles, node trades and comments as
 * suspend functions. Each method picks an API interface with getApi, makes one call inside the
 * request block inherited from BaseRepository, and returns its ApiResult wrapping a BizResult. The
 * methods share no state and need no call order. Bodies for POST calls come from toRequestBody,
 * built either from a PostUserInfo or from a map of keys.
 */
package com.cyverio.dfen.repository

import com.kotlin.android.api.api.Api
import com.kotlin.android.api.api.ApiCircle
import com.kotlin.android.api.api.ApiCommunity
import com.kotlin.android.api.api.ApiHome
import com.kotlin.android.api.api.ApiMine
import com.kotlin.android.api.base.BaseRepository
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.common.City
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.mine.PostUserInfo
import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.retrofit.toRequestBody

class MainRepository constructor(
) : BaseRepository() {
    // 修改密码
    suspend fun postModifyPassword(post: PostUserInfo): ApiResult<BizResult<Int>> {
        // The PostUserInfo is turned into the body inside the request block, and postModifyUser
        // does the same.
        return request {
            val body = toRequestBody(post)
            getApi<ApiMine>().postModifyPassword(body)
        }
    }

    suspend fun getCircleUser(
        userId: Long
    ): ApiResult<BizResult<User>> {
        return request {
            getApi<ApiCircle>().getCircleUser(userId)
        }
    }

    suspend fun getReadExchange(code: String): ApiResult<BizResult<Int>> {
        return request {
            getApi<ApiHome>().getReadExchange(code)
        }
    }

    suspend fun postModifyPhone(
        userId: Long,
        oldPhoneNum: String,
        oldCode: String,
        newPhone: String,
        newCode: String,
        codeType: Int
    ): ApiResult<BizResult<Int>> {
        // Parameter names differ from the keys sent: newPhone goes out as newPhoneNum and codeType
        // as type, so renaming a key changes what the server receives.
        val nd: MutableMap<Any, Any> = mutableMapOf<Any, Any>().apply {
            this["userId"] = userId
            this["oldPhoneNum"] = oldPhoneNum
            this["oldCode"] = oldCode
            this["newPhoneNum"] = newPhone
            this["newCode"] = newCode
            this["type"] = codeType
        }

        // Unlike the PostUserInfo methods, this body is built before request is entered.
        val body = toRequestBody(nd)
        return request {
            getApi<ApiMine>().postModifyPhone(body)
        }
    }

    suspend fun getCircleUserArticleList(
        userId: Long,
        pageNum: Int,
        pageSize: Int,
    ): ApiResult<BizResult<List<Article>>> {
        // pageNum and pageSize are forwarded unchanged, and no paging bounds are checked here.
        return request {
            getApi<ApiCircle>().getCircleUserArticleList(userId, pageNum, pageSize)
        }
    }

    suspend fun getRecentSearchList(userId: Long): ApiResult<BizResult<List<String>>> {
        return request {
            getApi<ApiCommunity>().getRecentSearchList(userId)
        }
    }

    // 修改用户信息
    suspend fun postModifyUser(post: PostUserInfo): ApiResult<BizResult<Int>> {
        return request {
            val body = toRequestBody(post)
            getApi<ApiMine>().postModifyUser(body)
        }
    }

    // 获取所有城市列表树
    suspend fun getCities(): ApiResult<BizResult<List<City>>> {
        return request {
            getApi<Api>().getCities()
        }
    }

    suspend fun getRecommendArticle(articleId: Long, recommendType: String): ApiResult<BizResult<String>> {
        return request {
            getApi<Api>().getRecommendArticle(articleId, recommendType)
        }
    }

    suspend fun postNodeTrade(
        nodeId: Long,
        userId: Long,
        hash: String
    ): ApiResult<BizResult<Int>> {
        // The hash argument is sent under the key toHash, and the key names here must match those
        // the server expects.
        val body = toRequestBody(mapOf(
            Pair("nodeId", nodeId),
            Pair("userId", userId),
            Pair("toHash", hash),
        ))
        return request {
            getApi<ApiMine>().postNodeTrade(body)
        }
    }

    suspend fun getCommentList(
        userId: Long?,
        articleId: Long?,
        commentContent: String?,
        pageNum: Int,
        pageSize: Int,
    ): ApiResult<BizResult<List<Comment>>> {
        // Any of userId, articleId or commentContent may be null and is forwarded as null with no
        // default substituted.
        return request {
            getApi<ApiCommunity>().getCommentList(userId, articleId, commentContent, pageNum, pageSize)
        }
    }
}
