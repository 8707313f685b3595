package com.kotlin.android.api.api

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.app.data.login.User
import com.kotlin.android.retrofit.api.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query
import com.kotlin.android.app.data.community.Subject

/**
 * Retrofit service for community endpoints. Paged queries here default to pageNum 1 and pageSize
 * 20, so a call without them fetches the first 20 records.
 */
interface ApiCommunity {
    companion object {
        const val RECENT_SEARCH_LIST =
            "/prod-api/app/index/getRecentSearchList"//获取最近搜索列表
        /**
         * Clearing is sent as a GET with only userId in the query and no body.
         */
        const val REMOVE_RECENT_SEARCH_LIST =
            "/prod-api/app/index/removeRecentSearchList"//清空最近搜索列表
        const val SEARCH_USER =
            "/prod-api/app/userArticle/getUserList"//最近搜索用户
        const val COMMUNITY_LIST = "/prod-api/app/userArticle/list"//社区列表
        /**
         * Every filter is nullable with a null default. With none given, only pageNum=1 and
         * pageSize=20 are sent.
         */
        const val COMMENT_LIST = "/prod-api/app/recordComment/list"//评论列表
        const val SECOND_COMMENT_LIST = "/prod-api/app/recordComment/secondList"//二级评论列表
        const val SUBJECT_LIST = "/prod-api/app/subject/list"//话题列表
        const val ADD_COMMENT =
            "/prod-api/app/recordComment/addUserComment"//添加评论
        /**
         * Adding a favorite is a POST whose raw body the caller builds. Removing one uses the
         * DELETE path below.
         */
        const val ADD_FAVORITES =
            "/prod-api/app/userCollection/addUserCollection"//添加收藏
        const val DEL_FAVORITES =
            "/prod-api/app/userCollection/removeUserCollection"//删除收藏
        const val TOP =
            "/prod-api/app/recordRecom/addUserRecom"//首页置顶保存
        const val FORWARD =
            "/prod-api/app/userArticle/forwardUserArticle"//转发帖子
        /**
         * Like save. Takes a raw RequestBody posted to this path.
         */
        const val PRAISE =
            "/prod-api/app/recordGive/addUserGive"
        const val PUBLISH_ARTICLE =
            "/prod-api/app/userArticle/addUserArticle"//发布帖子
        /**
         * Needs both articleId and userId, and neither is nullable.
         */
        const val ARTICLE_DETAIL =
            "/prod-api/app/userArticle/getInfo"//获取帖子详情
    }

    /**
     * 获取最近搜索列表
     * @param userId Long
     * @return ApiResponse<BizResult<List<String>>> 最近搜索列表
     */
    @GET(RECENT_SEARCH_LIST)
    suspend fun getRecentSearchList(
        @Query("userId") userId: Long
    ): ApiResponse<BizResult<List<String>>>

    /**
     * 移除最近搜索记录
     * @param userId Long
     * @return ApiResponse<BizResult<Int>>
     */
    @GET(REMOVE_RECENT_SEARCH_LIST)
    suspend fun removeRecentSearchList(
        @Query("userId") userId: Long
    ): ApiResponse<BizResult<Int>>

    /**
     * 最近搜索用户
     * @param userId Long
     * @param content String? 搜索内容
     * @param pageNum Int 开始页码
     * @param pageSize Int 每页显示记录数
     * @return ApiResponse<BizResult<List<User>>> 最近搜索用户
     */
    @GET(SEARCH_USER)
    suspend fun getSearchUser(
        @Query("userId") userId: Long,
        @Query("content") content: String? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): ApiResponse<BizResult<List<User>>>

    /**
     * 获取社区列表
     * @param articleCategory Int? 启动页面类型,为空为全部
     * @param userId Long
     * @param content String 内容
     * @param pageNum Int 开始页码
     * @param pageSize Int 每页显示记录数
     * @return ApiResponse<BizResult<List<Article>>> 社区列表
     */
    @GET(COMMUNITY_LIST)
    suspend fun getCommunityList(
        @Query("articleCategory") articleCategory: Int? = null,
        @Query("userId") userId: Long,
        @Query("content") content: String? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): ApiResponse<BizResult<List<Article>>>

    /**
     * 获取评论列表
     * @param userId Long? 评论用户
     * @param articleId Long? 帖子id
     * @param commentContent String? 评论内容
     * @param pageNum Int 开始页码
     * @param pageSize Int 每页显示记录数
     * @return ApiResponse<BizResult<List<Comment>>>
     */
    @GET(COMMENT_LIST)
    suspend fun getCommentList(
        @Query("userId") userId: Long? = null,
        @Query("articleId") articleId: Long? = null,
        @Query("commentContent") commentContent: String? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): ApiResponse<BizResult<List<Comment>>>

    /**
     * 删除收藏
     * @param body RequestBody 请求体
     * @return ApiResponse<BizResult<Int>> 删除收藏
     */
    @HTTP(method = "DELETE", path = DEL_FAVORITES, hasBody = true)
    suspend fun deleteFavorites(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 校验并新增收藏
     * @param body RequestBody 请求体
     * @return ApiResponse<BizResult<Int>> 新增收藏
     */
    @POST(ADD_FAVORITES)
    suspend fun postAddFavorites(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 首页置顶保存
     * @param body RequestBody 请求体
     * @return ApiResponse<BizResult<Int>>
     */
    @POST(TOP)
    suspend fun postTop(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 转发帖子
     * @param body RequestBody 请求体
     * @return ApiResponse<BizResult<Int>>
     */
    @POST(FORWARD)
    suspend fun postForward(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 点赞保存
     * @param body RequestBody 请求体
     * @return ApiResponse<BizResult<Int>>
     */
    @POST(PRAISE)
    suspend fun postPraise(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 发布帖子
     * @param body RequestBody 请求体
     * @return ApiResponse<BizResult<Int>>
     */
    @POST(PUBLISH_ARTICLE)
    suspend fun postPublishArticle(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 帖子评论保存
     * @param body RequestBody 请求体
     * @return ApiResponse<BizResult<Int>>
     */
    @POST(ADD_COMMENT)
    suspend fun postAddComment(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 获取帖子详情
     * @param articleId Long
     * @param userId Long
     * @return ApiResponse<BizResult<Article>>
     */
    @GET(ARTICLE_DETAIL)
    suspend fun getArticleDetail(
        @Query("articleId") articleId: Long,
        @Query("userId") userId: Long,
    ): ApiResponse<BizResult<Article>>

    /**
     * 二级评论列表
     */
    @GET(SECOND_COMMENT_LIST)
    suspend fun getSecondCommentList(
        @Query("userId") userId: Long?,
        @Query("commentId") commentId: Long?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<List<Comment>>>

    /**
     * 话题列表
     */
    @GET(SUBJECT_LIST)
    suspend fun getSubjectList(): ApiResponse<BizResult<List<Subject>>>
}
