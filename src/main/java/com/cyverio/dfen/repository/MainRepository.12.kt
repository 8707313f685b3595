/*
 * Wraps the app's remote calls for follows, votes, rankings, reports, articles, tasks and
 * agreements, and returns each outcome as an ApiResult holding a BizResult. Write methods build a
 * request body from a key-to-value map, and read methods pass their arguments straight to the API
 * call. Every call runs inside the inherited safeApiCall and goes through either getApi or
 * getApiMine. The repository keeps no state of its own, so its suspend methods can be called in
 * any order.
 */
package com.cyverio.dfen.repository

import com.kotlin.android.api.base.BaseRepository
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Agreement
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.mine.AddressList
import com.kotlin.android.app.data.mine.EnergyRank
import com.kotlin.android.app.data.mine.ReadValueRank
import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.retrofit.createRequestBody

class MainRepository : BaseRepository() {


    /**
     * The map keys are the field names sent, so swapping the two ids reverses who follows whom.
     */
    suspend fun postAddFollow(followUserId: Long, fansUserId: Long): ApiResult<BizResult<Int>> {
        val body = createRequestBody(mapOf(
            "followUserId" to followUserId,
            "fansUserId" to fansUserId
        ))
        return safeApiCall {
            getApi().postAddFollow(body)
        }
    }

    suspend fun getAddVote(title: String, content: String,endTime: String): ApiResult<BizResult<String>> {
        val body = createRequestBody(mapOf("title" to title, "content" to content,"endTime" to endTime))
        // Unlike postAddFollow, this call goes through getApiMine, so moving it changes which
        // accessor serves it.
        return safeApiCall {
            getApiMine().getAddVote(body)
        }
    }

    /**
     * The paging values are passed on unchanged, because this layer does not check their range.
     */
    suspend fun getPersonalEnergyRank(userId: Long,pageNum: Int, pageSize: Int): ApiResult<BizResult<EnergyRank>> = safeApiCall {
        getApiMine().getPersonalEnergyRank(userId,pageNum, pageSize)
    }

    suspend fun postAddPicket(userId: Long): ApiResult<BizResult<Int>> {
        val body = createRequestBody(mapOf("userId" to userId))
        return safeApiCall {
            getApi().postAddPicket(body)
        }
    }

    suspend fun getAddressList(userId: Long, pageNum: Int, pageSize: Int): ApiResult<BizResult<AddressList>> = safeApiCall {
        getApiMine().getAddressList(userId, pageNum, pageSize)
    }

    suspend fun getPersonalReadValueRank(userId: Long, pageNum: Int, pageSize: Int): ApiResult<BizResult<ReadValueRank>> = safeApiCall {
        getApiMine().getPersonalReadValueRank(userId, pageNum, pageSize)
    }

    /**
     * The reportRemark value is sent as given, including when it is empty, because nothing here
     * validates it.
     */
    suspend fun postAddReport(reportId: Long,reportType: Int,reportUserId: Long,reportRemark: String): ApiResult<BizResult<Int>> {
        val body = createRequestBody(mapOf(
            "reportId" to reportId,
            "reportType" to reportType,
            "reportUserId" to reportUserId,
            "reportRemark" to reportRemark
        ))
        return safeApiCall {
            getApi().postAddReport(body)
        }
    }

    /**
     * A null articleCategory is passed through to the API call as it is.
     */
    suspend fun getAdjustArticle(articleId: Long, articleCategory: String?): ApiResult<BizResult<String>> = safeApiCall {
        getApi().getAdjustArticle(articleId,articleCategory)
    }

    suspend fun getPicketArticle(userId: Long, reportId: Long, contentId: Long): ApiResult<BizResult<Article>> = safeApiCall {
        getApi().getPicketArticle(userId,reportId,contentId)
    }

    /**
     * The endTime value is sent as an unparsed string, so its format must be set by the caller.
     */
    suspend fun postAddTask(userId: Long, title: String,content:String,endTime: String): ApiResult<BizResult<Int>> {
        val body = createRequestBody(mapOf(
            "userId" to userId,
            "title" to title,
            "content" to content,
            "endTime" to endTime
            ))
        return safeApiCall {
            getApiMine().postAddTask(body)
        }
    }

    suspend fun getAgreement(id: Int): ApiResult<BizResult<Agreement>> = safeApiCall {
        getApi().getAgreement(id)
    }
}
