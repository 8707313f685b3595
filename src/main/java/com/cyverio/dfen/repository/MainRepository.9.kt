/*
 * Exposes suspend functions for user, wallet, favorites, article-feed, ranking, block and
 * node-list calls, each wrapping one API interface method in the inherited request helper. The
 * class keeps no state of its own, so calls are independent and run from a coroutine.
 */
package com.cyverio.dfen.repository

import com.kotlin.android.api.api.Api
import com.kotlin.android.api.api.ApiCommunity
import com.kotlin.android.api.api.ApiHome
import com.kotlin.android.api.api.ApiMine
import com.kotlin.android.api.base.BaseRepository
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.retrofit.toRequestBody

class MainRepository : BaseRepository() {

    suspend fun getUserDetail(userId: Long) = request { getApi<ApiMine>().getUserDetail(userId) }

    suspend fun getMyWallet(userId: Long) = request { getApi<ApiMine>().getMyWallet(userId) }

    suspend fun getUserInfo(userId: Long) = request { getApi<Api>().getUserInfo(userId) }

    suspend fun addFavorites(articleId: Long, userId: Long): ApiResult<BizResult<Int?>> {
        // Both ids travel in a body built from a two-entry map, whereas the other methods pass
        // their arguments straight to the API method.
        val requestBody = toRequestBody(
            mapOf(
                "userId" to userId,
                "articleId" to articleId
            )
        )
        return request { getApi<ApiCommunity>().postAddFavorites(requestBody) }
    }

    suspend fun getNativeArticleList(
        userId: Long,
        pageNum: Int,
        pageSize: Int,
        longitude: Double,
        latitude: Double
    ) = request {
        // All five arguments are forwarded unchanged and in declaration order.
        getApi<ApiHome>().getNativeArticleList(
            userId,
            pageNum,
            pageSize,
            longitude,
            latitude
        )
    }

    suspend fun getUserLevel() = request { getApi<ApiMine>().getUserLevel() }

    /**
     * Pairs with cancelBlock below, which sends the same toUserId to getCancelBlock.
     */
    suspend fun block(toUserId: Long) = request { getApi<ApiMine>().getBlock(toUserId) }

    suspend fun getNodeCityRank(searchValue: Int, pageNum: Int, pageSize: Int) = request {
        getApi<ApiMine>().getNodeCityRank(
            searchValue,
            pageNum,
            pageSize
        )
    }

    suspend fun getUserReadValueRank(userId: Long, pageNum: Int, pageSize: Int) = request {
        getApi<ApiHome>().getUserReadValueRank(
            userId,
            pageNum,
            pageSize
        )
    }

    suspend fun cancelBlock(toUserId: Long) = request {
        getApi<ApiMine>().getCancelBlock(toUserId)
    }

    /**
     * @param userId  用户id
     */
    suspend fun getNodeList(userId: Long, type: Int) = request(NodeListCallback(type)) {
        // Only this call passes an extra argument to request, a NodeListCallback built from type,
        // so type reaches both the API and that callback.
        getApi<ApiMine>().getNodeList(userId, type)
    }

}
