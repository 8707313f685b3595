/*
 * Groups suspend network calls for circles, pledge rates, picket comments and articles, reports
 * and circle users. Each call resolves a service interface with getApi and runs it inside
 * safeApiCall. Calls that send objects first turn them into a JSON request body with
 * toJsonRequestBody. The rest pass their arguments straight to the service. The class declares no
 * fields of its own.
 */
package app.repository

import app.util2.toJsonRequestBody
import com.kotlin.android.api.api.Api
import com.kotlin.android.api.api.ApiCircle
import com.kotlin.android.api.api.ApiMine
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.PostCreateCircle
import com.kotlin.android.retrofit.api.ApiResult

class MainRepository : BaseRepository() {

    //////////////////////// 圈子 ///////////////////////

    suspend fun getCircleUserArticleList(circleId: Long, page: Int, pageSize: Int) = safeApiCall {
        // Pages by page number and page size, while the picket calls below use cursor and limit.
        getApi<ApiCircle>().getCircleUserArticleList(circleId, page, pageSize)
    }

    /**
     * 创建圈子
     */
    suspend fun postAddCircle(circle: PostCreateCircle) = safeApiCall {
        // The circle is serialized to JSON and sent as the request body instead of as separate
        // parameters.
        getApi<ApiCircle>().postAddCircle(circle.toJsonRequestBody())
    }
    /*********************************投注相关**************************************/
    /**
     * 获取赔率
     */
    suspend fun getPledgeRate(pledgeType: Int) = safeApiCall { getApi<ApiMine>().getPledgeRate(pledgeType) }

    /*********************************评论相关**************************************/
    /**
     * 获取匹克文章评论列表
     */
    suspend fun getPicketComment(picketId: Long, cursor: Long, limit: Long) = safeApiCall {
        // The cursor and limit are forwarded unchanged, and the result type comes from the Api
        // declaration.
        getApi<Api>().getPicketComment(picketId, cursor, limit)
    }

    /*********************************匹克文章**************************************/
    /**
     * 获取匹克文章
     */
    suspend fun getPicketArticle(picketId: Long, cursor: Long, limit: Long) = safeApiCall {
        getApi<Api>().getPicketArticle(picketId, cursor, limit)
    }

    suspend fun postAddReport(
        reportId: Long,
        reportType: Int,
        reportUserId: Long,
        reportRemark: String
    ): ApiResult<BizResult<Int>> {
        // These keys become the JSON field names, so renaming one changes what the server
        // receives.
        val json = mapOf(
            "reportId" to reportId,
            "reportType" to reportType,
            "reportUserId" to reportUserId,
            "reportRemark" to reportRemark
        )
        // The body is built before safeApiCall runs, so serialization happens outside the wrapped
        // call.
        val body = json.toJsonRequestBody()

        return safeApiCall { getApi<Api>().postAddReport(body) }
    }
    /*********************************AI技术人员欢聚厅****************************************/
    /**
     * 获取圈子用户信息
     */
    suspend fun getCircleUser(circleId: Long) = safeApiCall {
        getApi<ApiCircle>().getCircleUser(circleId)
    }
}
