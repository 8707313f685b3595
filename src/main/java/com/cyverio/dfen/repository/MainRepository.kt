/*
 * Wraps calls to the account, circle and general API services as suspend functions, each run
 * inside the inherited request wrapper so callers get an ApiResult around a BizResult. Query-style
 * calls pass their arguments straight through. The POST calls for face verification, team edit and
 * exchange first put named fields into a map and turn it into a request body with toRequestBody.
 * The class holds no state of its own beyond what BaseRepository supplies.
 */
package com.cyverio.dfen.repository

import com.kotlin.android.api.base.BaseRepository
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.common.InitFaceVerify
import com.kotlin.android.app.data.mine.ResultBoolean
import com.kotlin.android.app.data.mine.StoredValue
import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.retrofit.toRequestBody

class MainRepository : BaseRepository() {

    // 校验安全密码
    suspend fun getCheckSecurity(
        userId: Long,
        securityPwd: String
    ): ApiResult<BizResult<ResultBoolean>> = request {
        apiMine.getCheckSecurity(userId = userId, securityPwd = securityPwd)
    }

    suspend fun getPledgeStatistics(
        userId: Long,
        currency: Int
    ): ApiResult<BizResult<StoredValue>> = request {
        apiMine.getPledgeStatistics(
            userId = userId,
            currency = currency
        )
    }

    suspend fun postDescribeFaceVerify(
        certifyId: String?,
        remark: String?,
        userId: Long,
        certName: String?,
        certNo: String?
    ): ApiResult<BizResult<InitFaceVerify>> {
        // Nullable arguments stay in the map as null values, so every key is present whatever the
        // caller passes.
        val map = mapOf(
            "certifyId" to certifyId,
            "remark" to remark,
            "userId" to userId,
            "certName" to certName,
            "certNo" to certNo
        )
        // The body is built before request is entered, so an error during conversion is thrown
        // here rather than wrapped into the returned ApiResult.
        val body = toRequestBody(map)
        return request {
            apiMine.postDescribeFaceVerify(body)
        }
    }

    // 圈子内容列表
    suspend fun getCircleArticleList(
        circleId: Long,
        userId: Long,
        pageNum: Int,
        pageSize: Int
    ): ApiResult<BizResult<List<Article>>> = request {
        // circleId and userId are passed by position, so they must stay in the same order as the
        // service method's parameters.
        apiCircle.getCircleArticleList(
            circleId,
            userId,
            pageNum = pageNum,
            pageSize = pageSize
        )
    }

    // 圈子搜索
    suspend fun getQueryCircle(
        userId: Long,
        queryContent: String?,
        pageNum: Int,
        pageSize: Int
    ): ApiResult<BizResult<List<Circle>>> = request {
        // This goes through api rather than apiCircle, unlike the other circle calls.
        api.getQueryCircle(
            userId = userId,
            queryContent = queryContent,
            pageNum = pageNum,
            pageSize = pageSize
        )
    }

    suspend fun postEditTeam(
        id: Long,
        name: String
    ): ApiResult<BizResult<Int>> {
        // The map keys become the field names in the posted payload, so renaming a key changes
        // what the server receives.
        val map = mapOf(
            "id" to id,
            "name" to name
        )
        val body = toRequestBody(map)
        return request {
            apiMine.postEditTeam(body)
        }
    }

    // 圈子首页
    suspend fun getCircleHome(
        userId: Long,
        pageNum: Int,
        pageSize: Int
    ): ApiResult<BizResult<List<Article>>> = request {
        // userId is passed by position, so it must remain the service method's first parameter.
        apiCircle.getCircleHome(userId, pageNum = pageNum, pageSize = pageSize)
    }

    suspend fun getQueryCircleNotice(
        userId: Long,
        queryContent: String?,
        pageNum: Int,
        pageSize: Int
    ): ApiResult<BizResult<List<Circle>>> = request {
        api.getQueryCircleNotice(
            userId = userId,
            queryContent = queryContent,
            pageNum = pageNum,
            pageSize = pageSize
        )
    }

    suspend fun postExchange(
        id: Long,
        securityPwd: String,
        sign: String
    ): ApiResult<BizResult<Int>> {
        val map = mapOf(
            "id" to id,
            "securityPwd" to securityPwd,
            "sign" to sign
        )
        val body = toRequestBody(map)
        return request {
            apiMine.postExchange(body)
        }
    }

    // 圈子基本信息
    suspend fun getCircleInfo(
        userId: Long,
        circleId: Long
    ): ApiResult<BizResult<Circle>> = request {
        apiCircle.getCircleInfo(userId, circleId = circleId)
    }
}
