/*
 * Declares the Retrofit service for circle features: browsing, searching and joining circles,
 * editing a circle and its notice, and reviewing, listing and removing members. The companion's
 * path constants feed the HTTP annotations, and Retrofit builds the implementation from those
 * annotations at runtime. Reads are GET calls with query parameters; paged reads take pageNum and
 * pageSize. Writes send a caller-built RequestBody by POST or PUT, and each returns an Int inside
 * BizResult. Every method is a suspend function declared to return ApiResponse wrapping BizResult.
 */
package com.kotlin.android.api.api

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.app.data.circle.CircleMember
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.login.User
import com.kotlin.android.retrofit.api.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import com.kotlin.android.app.data.im.IMUserMapping
import com.kotlin.android.app.data.im.IMGroupMapping

/**
 * Write methods take an untyped RequestBody, so the caller chooses the field names, the encoding
 * and the content type. Nullable query parameters that default to null are left out of the URL
 * when null.
 */
interface ApiCircle {

    /**
     * These are const vals because annotation arguments accept only compile-time constants. Each
     * begins with a slash, so Retrofit resolves it against the host of the base URL rather than
     * appending it to the base path.
     */
    companion object {
        /**
         * Used by getDiscoverCircle. Leaving circleName null drops it from the query, so the same
         * call serves both plain browsing by circleType and name search.
         */
        const val DISCOVER_CIRCLE = "/prod-api/app/circleInfo/list"//发现圈子列表
        /**
         * Used by getMemberAll, which takes only a circleId and no paging. It returns
         * IMUserMapping entries instead of User records.
         */
        const val MEMBER_ALL = "/prod-api/app/circleMember/all"//圈子全部成员（IM）
        /**
         * getMyCircleAll sends no parameters at all, unlike MY_CIRCLE, which passes userId and
         * sign. Its list payload is declared nullable, so callers must handle a null list.
         */
        const val MY_CIRCLE_ALL = "/prod-api/app/circleInfo/myCircleAll"//我的全部圈子（IM）
        /**
         * deleteCircleMember uses POST with a body here, not DELETE.
         */
        const val DELETE_CIRCLE_MEMBER = "/prod-api/app/circleMember/deleteCircleMember"//移出圈子成员
        /**
         * Used by getMyCircle. It filters by sign and userId, takes circleName as an optional
         * search term, and is paged.
         */
        const val MY_CIRCLE = "/prod-api/app/circleInfo/myCircleList"//我的圈子列表
        /**
         * Sent as a POST by postAddCircle.
         */
        const val ADD_CIRCLE = "/prod-api/app/circleInfo/addCircleInfo"//圈子新增
        /**
         * Sent as a PUT by putEditCircle; the whole circle payload travels in the body.
         */
        const val EDIT_CIRCLE = "/prod-api/app/circleInfo/editCircleInfo"//圈子编辑
        /**
         * getCircleInfo sends both userId and circleId, so the detail is requested for a specific
         * viewer.
         */
        const val CIRCLE_INFO = "/prod-api/app/circleInfo/getCircleInfo"//圈子详情
        /**
         * Sent as a PUT by putEditCircleNotice, separately from the general circle edit.
         */
        const val EDIT_CIRCLE_NOTICE = "/prod-api/app/circleInfo/editCircleNotice"//圈子公告编辑
        /**
         * getCircleMemberList is paged, but its payload is declared as a single CircleMember
         * object rather than a List.
         */
        const val CIRCLE_MEMBER_LIST = "/prod-api/app/circleMember/list"//查询圈子成员列表
        /**
         * Sent as a POST by postCircleMemberAdd.
         */
        const val CIRCLE_MEMBER_ADD = "/prod-api/app/circleMember/addCircleMember"//圈子申请加入
        /**
         * putCircleMemberAudit sends the review decision as a PUT to this path.
         */
        const val CIRCLE_MEMBER_AUDIT = "/prod-api/app/circleMember/editCircleMember"//圈子成员审核
        /**
         * getCircleMemberAuditList scopes its query by circleId, filters by an optional userName,
         * and returns User records.
         */
        const val CIRCLE_MEMBER_AUDIT_LIST =
            "/prod-api/app/circleMember/auditList"//查询待审核列表
        /**
         * Used by getCircleHome, which pages by userId alone.
         */
        const val CIRCLE_HOME = "/prod-api/app/circleInfo/circleIndexList"//圈子首页列表
        /**
         * getCircleArticleList needs both circleId and userId, plus paging.
         */
        const val CIRCLE_ARTICLE =
            "/prod-api/app/circleInfo/getCircleInfoArticle"//圈子帖子列表
        /**
         * getCircleUser takes only a userId and returns a single User.
         */
        const val CIRCLE_USER =
            "/prod-api/app/circleInfo/getCircleUserInfo"//获取圈主信息
        /**
         * getCircleUserArticleList pages by userId only, with no circleId.
         */
        const val CIRCLE_USER_ARTICLE =
            "/prod-api/app/circleInfo/getCircleUserInfoArticle"//获取圈主帖子列表
    }

    /**
     * 圈子首页列表
     * @param userId Long 用户id
     * @return ApiResponse<BizResult<List<Article>>> 圈子首页列表
     */
    @GET(CIRCLE_HOME)
    suspend fun getCircleHome(
        @Query("userId") userId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<List<Article>>>

    /**
     * 圈子帖子列表
     * @return ApiResponse<BizResult<List<Article>>> 圈子帖子列表
     */
    @GET(CIRCLE_ARTICLE)
    suspend fun getCircleArticleList(
        @Query("circleId") circleId: Long,
        @Query("userId") userId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<List<Article>>>

    /**
     * 圈主帖子列表
     * @return ApiResponse<BizResult<List<Article>>> 圈主帖子列表
     */
    @GET(CIRCLE_USER_ARTICLE)
    suspend fun getCircleUserArticleList(
        @Query("userId") userId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<List<Article>>>

    /**
     * 圈子审核列表
     * @param userName String 用户名称（查询）
     * @param pageNum Int 开始页码
     * @param pageSize Int 每页显示记录数
     * @return ApiResponse<BizResult<List<User>>> 圈子审核列表
     */
    @GET(CIRCLE_MEMBER_AUDIT_LIST)
    suspend fun getCircleMemberAuditList(
        @Query("circleId") circleId: Long,
        @Query("userName") userName: String? = null,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<List<User>>>

    /**
     * 圈子详情
     * @return ApiResponse<BizResult<Circle>>  圈子详情
     */
    @GET(CIRCLE_INFO)
    suspend fun getCircleInfo(
        @Query("userId") userId: Long,
        @Query("circleId") circleId: Long
    ): ApiResponse<BizResult<Circle>>

    /**
     * 圈子成员列表
     * @return ApiResponse<BizResult<CircleMember>>  圈子成员列表
     */
    @GET(CIRCLE_MEMBER_LIST)
    suspend fun getCircleMemberList(
        @Query("userId") userId: Long,
        @Query("circleId") circleId: Long,
        @Query("userName") userName: String? = null,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<CircleMember>>

    /**
     * 获取圈主信息
     * @return ApiResponse<BizResult<User>>  圈主信息
     */
    @GET(CIRCLE_USER)
    suspend fun getCircleUser(
        @Query("userId") userId: Long,
    ): ApiResponse<BizResult<User>>

    /**
     * 发现圈子列表
     * @param circleType Int 圈子类别
     * @param circleName String? 圈子名称（搜索查询）
     * @param pageNum Int 开始页码
     * @return ApiResponse<BizResult<List<Circle>>> 圈子列表
     */
    @GET(DISCOVER_CIRCLE)
    suspend fun getDiscoverCircle(
        @Query("circleType") circleType: Int,
        @Query("circleName") circleName: String? = null,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<List<Circle>>>

    /**
     * 我的圈子列表
     * @param sign 用户身份
     * @param userId Long 用户id
     * @return ApiResponse<BizResult<List<Circle>>> 圈子列表
     */
    @GET(MY_CIRCLE)
    suspend fun getMyCircle(
        @Query("circleName")circleName: String? = null,
        @Query("sign")sign: Int,
        @Query("userId") userId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<List<Circle>>>

    /**
     * 圈子新增
     * @param body RequestBody 请求体
     * @return ApiResponse<BizResult<Int>>
     */
    @POST(ADD_CIRCLE)
    suspend fun postAddCircle(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 圈子编辑
     * @param body RequestBody 请求体
     * @return ApiResponse<BizResult<Int>>
     */
    @PUT(EDIT_CIRCLE)
    suspend fun putEditCircle(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 圈子公告编辑
     * @param body RequestBody 请求体
     * @return ApiResponse<BizResult<Int>>
     */
    @PUT(EDIT_CIRCLE_NOTICE)
    suspend fun putEditCircleNotice(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 圈子申请加入
     * @param body RequestBody 请求体
     * @return ApiResponse<BizResult<Int>>
     */
    @POST(CIRCLE_MEMBER_ADD)
    suspend fun postCircleMemberAdd(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 圈子成员审核
     * @param body RequestBody 请求体
     * @return ApiResponse<BizResult<Int>>
     */
    @PUT(CIRCLE_MEMBER_AUDIT)
    suspend fun putCircleMemberAudit(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 圈子全部成员（IM）
     */
    @GET(MEMBER_ALL)
    suspend fun getMemberAll(
        @Query("circleId") circleId: Long
    ): ApiResponse<BizResult<List<IMUserMapping>>>

    /**
     * 我的全部圈子（IM）
     */
    @GET(MY_CIRCLE_ALL)
    suspend fun getMyCircleAll(): ApiResponse<BizResult<List<IMGroupMapping>?>>

    /**
     * 移出圈子成员
     */
    @POST(DELETE_CIRCLE_MEMBER)
    suspend fun deleteCircleMember(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>
}
