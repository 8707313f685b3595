/*
 * Declares the Retrofit service behind the home screen: banners, read-value figures and rankings,
 * article feeds, and code redemption. Every endpoint is a GET whose arguments travel as query
 * parameters. The ranking and feed calls are paged with pageNum and pageSize, and the nearby feed
 * also takes longitude and latitude. All methods are suspend functions returning ApiResponse
 * wrapping BizResult.
 */
package com.kotlin.android.api.api

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.common.Banner
import com.kotlin.android.app.data.common.CircleReadValueRank
import com.kotlin.android.app.data.common.TodayReadValue
import com.kotlin.android.app.data.common.UserReadValueRank
import com.kotlin.android.retrofit.api.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query
import com.kotlin.android.app.data.common.ZTValue

/**
 * No method here sends a request body, so every input must fit in a query string.
 */
interface ApiHome {
    /**
     * Kept as const vals so they can be used as annotation arguments.
     */
    companion object {
        /**
         * getBanner selects banners with two integer parameters, bannerOneType and bannerTwoType,
         * both required.
         */
        const val BANNER_LIST = "/prod-api/app/index/indexBannerList"//首页banner列表
        /**
         * getReadExchange passes the code as a query parameter on a GET and receives an Int in
         * BizResult.
         */
        const val READ_EXCHANGE = "/prod-api/app/index/readExchange"//阅读值兑换码
        /**
         * getZTValue takes no parameters and returns a single ZTValue.
         */
        const val ZT_VALUE = "/prod-api/app/index/getZTValue"//中台数据
        /**
         * getTodayReadValue takes only a userId.
         */
        const val TODAY_READ_VALUE = "/prod-api/app/index/getTodayReadValue"//获取今日阅读量
        /**
         * getUserReadValueRank is paged, yet its payload is one UserReadValueRank object, not a
         * List.
         */
        const val USER_READ_VALUE = "/prod-api/app/index/getUserReadValueSort"//获取用户阅读量排行
        /**
         * getCircleReadValueRank has the same parameters and shape as the user ranking call,
         * returning one CircleReadValueRank object.
         */
        const val CIRCLE_READ_VALUE =
            "prod-api/app/index/getCircleReadValueSort"//获取圈子阅读量排行
        /**
         * Used by getFollowArticleList, which pages by userId.
         */
        const val FOLLOW_ARTICLE_LIST =
            "/prod-api/app/index/indexFollowArticleList"//获取首页最新列表
        /**
         * Used by getRecommendArticleList, with the same userId and paging parameters as the
         * follow feed.
         */
        const val RECOMMEND_ARTICLE_LIST =
            "/prod-api/app/index/indexRecommendArticleList"//获取首页推荐数据列表
        /**
         * getNativeArticleList adds longitude and latitude as required Doubles on top of userId
         * and paging.
         */
        const val NATIVE_ARTICLE_LIST =
            "/prod-api/app/index/indexNearbyArticle"//获取首页系统推荐数据列表
    }

    /**
     * 首页banner列表
     * @return ApiResponse<BizResult<List<Banner>>> Banner列表
     */
    @GET(BANNER_LIST)
    suspend fun getBanner(
        @Query("bannerOneType") bannerOneType: Int,
        @Query("bannerTwoType") bannerTwoType: Int
    ): ApiResponse<BizResult<List<Banner>>>

    /**
     * 获取今日阅读量
     * @return ApiResponse<BizResult<TodayReadValue>>  今日阅读量
     */
    @GET(TODAY_READ_VALUE)
    suspend fun getTodayReadValue(
        @Query("userId") userId: Long,
    ): ApiResponse<BizResult<TodayReadValue>>

    /**
     * 获取用户阅读量排行
     * @return ApiResponse<BizResult<UserReadValueRank>>  用户阅读量排行
     */
    @GET(USER_READ_VALUE)
    suspend fun getUserReadValueRank(
        @Query("userId") userId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<UserReadValueRank>>

    /**
     * 获取圈子阅读量排行
     * @return ApiResponse<BizResult<CircleReadValueRank>>  圈子阅读量排行
     */
    @GET(CIRCLE_READ_VALUE)
    suspend fun getCircleReadValueRank(
        @Query("userId") userId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<CircleReadValueRank>>

    /**
     * 获取首页更多最新列表
     * @return ApiResponse<BizResult<List<Article>>> 推荐列表
     */
    @GET(FOLLOW_ARTICLE_LIST)
    suspend fun getFollowArticleList(
        @Query("userId") userId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<List<Article>>>

    /**
     * 获取首页更多推荐列表
     * @return ApiResponse<BizResult<List<Article>>> 推荐列表
     */
    @GET(RECOMMEND_ARTICLE_LIST)
    suspend fun getRecommendArticleList(
        @Query("userId") userId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<List<Article>>>

    /**
     * 获取首页更多系统推荐列表
     * @return ApiResponse<BizResult<List<Article>>> 推荐列表
     */
    @GET(NATIVE_ARTICLE_LIST)
    suspend fun getNativeArticleList(
        @Query("userId") userId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double
    ): ApiResponse<BizResult<List<Article>>>

    /**
     * 阅读值兑换码
     */
    @GET(READ_EXCHANGE)
    suspend fun getReadExchange(
        @Query("code") code: String
    ): ApiResponse<BizResult<Int>>

    /**
     * 中台数据
     */
    @GET(ZT_VALUE)
    suspend fun getZTValue(): ApiResponse<BizResult<ZTValue>>
}
