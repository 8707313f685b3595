/*
 * Gathers the app's network calls into one repository. Each suspend method either passes its
 * arguments straight to an API interface, or first packs them into a request body keyed by field
 * name. It then runs the call inside the inherited request block, and the caller gets an ApiResult
 * wrapping a BizResult. The methods keep no state of their own, so they can be called in any
 * order. The type argument given to getApi alone decides which service interface handles each
 * call.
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
import com.kotlin.android.app.data.common.Banner
import com.kotlin.android.app.data.common.CategoryType
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.app.data.mine.StoredValue
import com.kotlin.android.app.data.mine.StoredValueRate
import com.kotlin.android.app.data.mine.VIPOrder
import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.retrofit.createRequestBody

class MainRepository : BaseRepository() {
    suspend fun getPicketComment(
        userId: Long,
        reportId: Long,
        contentId: Long
    ): ApiResult<BizResult<Comment>> {
        // The three ids go to Api as separate arguments rather than in a body.
        return request {
            getApi<Api>().getPicketComment(userId, reportId, contentId)
        }
    }
    suspend fun postAuthWX(
        userId: Long, wxCode: String
    ): ApiResult<BizResult<Int>> {
        // The request body is built once, before the request runs.
        return createRequestBody(mapOf("userId" to userId, "wxCode" to wxCode)).let {
            request {
                getApi<ApiMine>().postAuthWX(it)
            }
        }
    }
    suspend fun getArticleDetail(
        articleId: Long,
        userId: Long
    ): ApiResult<BizResult<Article>> {
        return request {
            getApi<ApiCommunity>().getArticleDetail(articleId, userId)
        }
    }
    /**
     * Returns one page of StoredValue for a user and currency; pageNum and pageSize pass through
     * unchanged.
     */
    suspend fun getPledgeList(
        userId: Long,
        currency: Int,
        pageNum: Int,
        pageSize: Int
    ): ApiResult<BizResult<StoredValue>> {
        return request {
            getApi<ApiMine>().getPledgeList(userId, currency, pageNum, pageSize)
        }
    }

    suspend fun postCancelFollow(
        followUserId: Long, fansUserId: Long
    ): ApiResult<BizResult<Int>> {
        // Both ids travel together in one body, so the server receives the follower and the
        // followed user in a single request.
        return createRequestBody(
            mapOf(
                "followUserId" to followUserId,
                "fansUserId" to fansUserId
            )
        ).let {
            request {
                getApi<Api>().postCancelFollow(it)
            }
        }
    }

    suspend fun getBanner(bannerOneType: Int, bannerTwoType: Int): ApiResult<BizResult<List<Banner>>> {
        return request {
            getApi<ApiHome>().getBanner(bannerOneType, bannerTwoType)
        }
    }

    /**
     * Same as getPledgeList but adds a status filter; it goes to a separate ApiMine method, so the
     * two lists are fetched independently.
     */
    suspend fun getPledgeListV2(
        userId: Long,
        currency: Int,
        status: Int,
        pageNum: Int,
        pageSize: Int
    ): ApiResult<BizResult<StoredValue>> {
        return request {
            getApi<ApiMine>().getPledgeListV2(userId, currency, status, pageNum, pageSize)
        }
    }

    suspend fun postCircleMemberAdd(
        userId: Long, circleId: Long
    ): ApiResult<BizResult<Int>> {
        // The map holds exactly two keys, userId and circleId, and both are always sent.
        return createRequestBody(
            mapOf(
                "userId" to userId,
                "circleId" to circleId
            )
        ).let {
            request {
                getApi<ApiCircle>().postCircleMemberAdd(it)
            }
        }
    }

    /**
     * The single type value selects which categories come back as a list.
     */
    suspend fun getCategoryType(type: Int): ApiResult<BizResult<List<CategoryType>>> {
        return request {
            getApi<Api>().getCategoryType(type)
        }
    }

    suspend fun getPledgeRate(currency: Int): ApiResult<BizResult<List<StoredValueRate>>> {
        return request {
            getApi<ApiMine>().getPledgeRate(currency)
        }
    }

    suspend fun postCreateOrder(
        scene: String,
        payMode: String,
        memberConfigId: String,
        companyName: String,
        businessLicense: String,
        authorizationBook: String
    ): ApiResult<BizResult<VIPOrder>> {
        // Every one of the six string fields is always put in the body, so empty strings are sent
        // as they are rather than left out.
        return createRequestBody(
            mapOf(
                "scene" to scene,
                "payMode" to payMode,
                "memberConfigId" to memberConfigId,
                "companyName" to companyName,
                "businessLicense" to businessLicense,
                "authorizationBook" to authorizationBook
            )
        ).let {
            request {
                getApi<ApiMine>().postCreateOrder(it)
            }
        }
    }
}
