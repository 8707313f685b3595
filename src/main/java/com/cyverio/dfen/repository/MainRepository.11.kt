/*
 * Gives one suspend function per backend endpoint: each picks an API interface with api<T>() and
 * hands the call to request, returning its result typed as ApiResult<BizResult<T>>. The class
 * holds no state of its own, so calls need no particular order. Endpoints with several fields
 * first build a request body from a key-value map or a data object, while the rest pass ids and
 * paging values straight through.
 */
package com.cyverio.dfen.repository

import com.kotlin.android.api.api.Api
import com.kotlin.android.api.api.ApiCircle
import com.kotlin.android.api.api.ApiHome
import com.kotlin.android.api.api.ApiMine
import com.kotlin.android.api.base.BaseRepository
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.PostCreateCircle
import com.kotlin.android.app.data.common.NoticeMessage
import com.kotlin.android.app.data.common.ZTValue
import com.kotlin.android.app.data.mine.NodeEnergyList
import com.kotlin.android.app.data.mine.Nodes
import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.retrofit.toRequestBody

// Suspending network calls for WeChat payments, addresses, circles, tasks, nodes and notices.
// Each call wraps the matching API request in the base repository's request helper.
class MainRepository : BaseRepository() {

    suspend fun getNodes(): ApiResult<BizResult<List<Nodes>>> = request { api<ApiMine>().getNodes() }

    /**
     * pageNum and pageSize go to the server unchanged, with no range check here.
     */
    suspend fun getNodeTradeDetails(nodeId: Long, pageNum: Int, pageSize: Int): ApiResult<BizResult<NodeEnergyList>> =
        request { api<ApiMine>().getNodeTradeDetails(nodeId, pageNum, pageSize) }

    suspend fun getNoticeList(pageNum: Int, pageSize: Int): ApiResult<BizResult<List<NoticeMessage>>> =
        request { api<Api>().getNoticeList(pageNum, pageSize) }

    suspend fun getNoticeInfo(noticeId: Long): ApiResult<BizResult<NoticeMessage>> =
        request { api<Api>().getNoticeInfo(noticeId) }

    // The request body is built once, before the request is started.
    suspend fun postAddAddress(userId: Long, userName: String, hashAdd: String): ApiResult<BizResult<Int>> =
        mapOf("userId" to userId, "userName" to userName, "hashAdd" to hashAdd).toRequestBody().let {
            // The map keys become the body's field names, so renaming a key changes what the
            // server receives.
            request { api<ApiMine>().postAddAddress(it) }
        }

    suspend fun deleteTask(id: Long): ApiResult<BizResult<Int>> = request { api<ApiMine>().deleteTask(id) }

    suspend fun getWXPayResult(state: String): ApiResult<BizResult<String>> =
        request { api<ApiMine>().getWXPayResult(state) }

    suspend fun deleteAddress(id: Long): ApiResult<BizResult<Int>> = request { api<ApiMine>().deleteAddress(id) }

    /**
     * Here the body is built inside the lambda, so conversion runs only when request executes the
     * block.
     */
    suspend fun postAddCircle(post: PostCreateCircle): ApiResult<BizResult<Int>> =
        request { api<ApiCircle>().postAddCircle(post.toRequestBody()) }

    suspend fun deleteCircleMember(userId: Long, circleId: Long): ApiResult<BizResult<Int>> =
        mapOf("userId"  to userId, "circleId" to circleId).toRequestBody().let {
            // Both ids travel together in one body.
            request { api<ApiCircle>().deleteCircleMember(it) }
        }

    suspend fun getZTValue(): ApiResult<BizResult<ZTValue>> = request { api<ApiHome>().getZTValue() }

    /**
     * ids is sent as a single string and is not split or checked here.
     */
    suspend fun getAddMyCommunityList(ids: String): ApiResult<BizResult<String>> =
        request { api<Api>().getAddMyCommunityList(ids) }
}
