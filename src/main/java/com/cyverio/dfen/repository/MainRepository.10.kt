/*
 * Exposes account, voting, node, payment and favorites endpoints as suspend calls. Each method
 * runs one API call inside the inherited request helper and returns its ApiResult wrapping a
 * BizResult. Most methods pass their arguments straight to ApiMine. delFavorites alone packs its
 * arguments into a request body and calls ApiCommunity.
 */
package com.cyverio.dfen.repository

import com.kotlin.android.api.api.ApiCommunity
import com.kotlin.android.api.api.ApiMine
import com.kotlin.android.api.base.BaseRepository
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Rows
import com.kotlin.android.app.data.mine.CancelFront
import com.kotlin.android.app.data.mine.NodeList
import com.kotlin.android.app.data.mine.VIPPackage
import com.kotlin.android.app.data.mine.Vote
import com.kotlin.android.app.data.mine.WXPay
import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.retrofit.RequestBodyUtils
import okhttp3.RequestBody

/**
 * Holds no state of its own; the API interface is fetched through getApi inside each request
 * block, so methods can be called in any order and concurrently from coroutines.
 */
class MainRepository : BaseRepository() {

    suspend fun getVIPPackage(mode: String): ApiResult<BizResult<MutableList<VIPPackage>>> =
            request { getApi<ApiMine>().getVIPPackage(mode) }

    suspend fun cancelFront(id: Long): ApiResult<BizResult<CancelFront>> = request {
        getApi<ApiMine>().getCancelFront(id)
    }

    suspend fun getNodeList1(): ApiResult<BizResult<NodeList>> = request {
        getApi<ApiMine>().getNodeList1()
    }

    suspend fun getVote(id: Long, type: Int, num: Int): ApiResult<BizResult<String>> = request {
        getApi<ApiMine>().getVote(id, type, num)
    }

    suspend fun cancelPledge(id: Long, securityPwd: String): ApiResult<BizResult<Int>> = request {
        getApi<ApiMine>().getCancelPledge(id, securityPwd)
    }

    suspend fun getNodeList2(code: String): ApiResult<BizResult<NodeList>> = request {
        getApi<ApiMine>().getNodeList2(code)
    }

    /**
     * userId and status are nullable and are forwarded unchanged, while pageNum and pageSize are
     * always required.
     */
    suspend fun getVoteList(
        userId: Long?, status: Int?, pageNum: Int, pageSize: Int
    ): ApiResult<BizResult<Rows<Vote>>> =
            request { getApi<ApiMine>().getVoteList(userId, status, pageNum, pageSize) }

    suspend fun delArticle(articleId: Long): ApiResult<BizResult<Int>> = request {
        getApi<ApiMine>().getDelArticle(articleId)
    }

    suspend fun getNodeList3(code: String): ApiResult<BizResult<NodeList>> = request {
        getApi<ApiMine>().getNodeList3(code)
    }

    suspend fun getWXPay(orderId: String): ApiResult<BizResult<WXPay>> = request {
        getApi<ApiMine>().getWXPay(orderId)
    }

    /**
     * Unlike the other methods, this one sends its two ids in a body built from a map rather than
     * as separate call arguments.
     */
    suspend fun delFavorites(articleId: Long, userId: Long): ApiResult<BizResult<Int>> {
        val map: MutableMap<String, Any> = HashMap()
        map["userId"] = userId
        map["articleId"] = articleId
        // The body is built before request is entered, so only the deleteFavorites call itself
        // runs inside the request block.
        val requestBody: RequestBody = RequestBodyUtils.toRequestBody(map)
        return request { getApi<ApiCommunity>().deleteFavorites(requestBody) }
    }

    suspend fun getNodeList4(code: String): ApiResult<BizResult<NodeList>> = request {
        getApi<ApiMine>().getNodeList4(code)
    }
}
