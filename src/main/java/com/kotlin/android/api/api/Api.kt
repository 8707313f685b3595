/*
 * Declares the app's HTTP contract for Retrofit: each suspend method pairs an HTTP verb annotation
 * with a relative path from the companion constants, and Retrofit builds the implementation at
 * runtime. Api also extends ApiHome, ApiCommunity, ApiCircle and ApiMine, so one instance created
 * from it exposes their methods next to these. Inputs travel as query parameters, path
 * placeholders, multipart parts or a ready-made RequestBody for POST calls, so callers serialise
 * POST bodies themselves. Every method but downloadFile wraps its payload in BizResult inside
 * ApiResponse; downloadFile returns the raw Response<ResponseBody>, and its @Streaming marker lets
 * the body be read as a stream instead of buffered whole.
 */
package com.kotlin.android.api.api

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.app.data.common.Agreement
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.common.CategoryType
import com.kotlin.android.app.data.common.City
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.app.data.common.NoticeMessage
import com.kotlin.android.app.data.common.Report
import com.kotlin.android.app.data.common.ShareData
import com.kotlin.android.app.data.common.Strength
import com.kotlin.android.app.data.common.StrengthItem
import com.kotlin.android.app.data.common.SystemNotice
import com.kotlin.android.app.data.common.Upgrade
import com.kotlin.android.app.data.common.UploadResult
import com.kotlin.android.app.data.login.Login
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.login.VerifyCode
import com.kotlin.android.retrofit.api.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import com.kotlin.android.app.data.common.Rows
import com.kotlin.android.app.data.common.Dict
import com.kotlin.android.app.data.common.Message
import com.kotlin.android.app.data.login.IMToken

/**
 * api
 */

interface Api : ApiHome, ApiCommunity, ApiCircle, ApiMine {
    /**
     * The paths are const val because most of them feed annotation arguments, which Kotlin accepts
     * only as compile-time constants. Each path starts with a slash, so Retrofit resolves it
     * against the host of the base URL and drops any path segment the base URL carries; a base URL
     * ending in /x/ still sends LOGIN to /prod-api/auth/appLogin on the same host.
     */
    companion object {
        /**
         * LOGIN and CODE_LOGIN both answer with a Login payload and take an opaque RequestBody, so
         * which fields each needs is decided by the caller that builds the body.
         */
        const val LOGIN = "/prod-api/auth/appLogin"
        const val REGISTER = "/prod-api/auth/register"
        const val FORGET = "/prod-api/auth/forgetPassword"
        const val CODE_LOGIN = "/prod-api/auth/codeLogin"
        /**
         * Called with DELETE and no parameters or body, so this interface passes nothing that
         * identifies the session being ended.
         */
        const val LOGOUT = "/prod-api/auth/appLogout"
        const val UPLOAD = "/prod-api/file/upload"
        const val USER_INFO = "/prod-api/app/user/getInfo"
        const val DICT_DATA = "/prod-api/app/userCenter/getDictData"
        const val CATEGORY_TYPE = "/prod-api/app/userArticle/getCommunityType"
        const val SYSTEM_NOTICE = "/prod-api/app/notice/getNoticeAnnouncementList"
        const val QUERY_USER = "/prod-api/app/index/getUserQueryList"
        const val QUERY_CIRCLE = "/prod-api/app/index/getCircleQueryList"
        const val QUERY_CIRCLE_NOTICE = "/prod-api/app/index/getCircleNoticeQueryList"
        const val QUERY_CONTENT = "/prod-api/app/index/getContentQueryList"
        const val QUERY_COMMENT = "/prod-api/app/index/getCommentQueryList"
        const val AGREEMENT = "/prod-api/app/agreement/{id}"
        /**
         * getUpgrade sends type as the string "1" unless the caller overrides it, with number
         * passed as a Long query value.
         */
        const val UPGRADE = "/prod-api/app/versions/update"
        const val NOTICE_LIST = "/prod-api/app/notice/getNoticeList"
        const val NOTICE_INFO = "/prod-api/app/notice/getNoticeInfo"
        const val CANCEL_FOLLOW = "/prod-api/app/userFollow/removeUserFollow"
        const val ADD_FOLLOW = "/prod-api/app/userFollow/addUserFollow"
        const val CITIES = "/prod-api/app/index/selectAPPProvince"
        /**
         * POSTed with a caller-built body and answers with a VerifyCode payload, which is separate
         * from the login calls that presumably consume the code.
         */
        const val VERIFY_CODE = "/prod-api/auth/sendCode"
        const val ADD_REPORT = "/prod-api/app/management/addReport"
        /**
         * getReportList filters by userId and an Int type along with the usual pageNum and
         * pageSize paging pair.
         */
        const val REPORT_LIST = "/prod-api/app/management/reportList"
        const val ADD_PICKET = "/prod-api/app/picketMember/addPicketMember"
        const val PICKET_ARTICLE = "/prod-api/app/management/getPicketArticleInfo"
        /**
         * The literal is sent exactly as written, so the path must match the server's route
         * character for character.
         */
        const val PICKET_COMMENT = "/prod-api/app/management/gePicketCommentInfo"
        const val PICKET_EXAMINE = "/prod-api/app/management/addPicketExamine"
        const val SHARE = "/prod-api/app/userArticle/getWxShareArticle"
        const val USER_STRENGTH = "/prod-api/app/index/getUserPhysical"
        const val USER_STRENGTH_LIST = "/prod-api/app/recordPhysical/list"
        const val CONFIG = "/prod-api/app/config/configKey/{configKey}"
        const val CONFIG_KEY = "/prod-api/app/config/getConfigKey"
        /**
         * Coordinates go out as Double query parameters on a GET, longitude first, with a nullable
         * String as the business payload.
         */
        const val SET_POSITION = "/prod-api/app/userCenter/setPosition"
        /**
         * Used with DELETE by getDelVote despite that method's get prefix; the Long id replaces
         * {id}, so id 42 deletes /prod-api/app/vote/42.
         */
        const val DEL_VOTE = "/prod-api/app/vote/{id}"
        /**
         * getStrengthAddList wraps its items in Rows<StrengthItem>, whereas the USER_STRENGTH_LIST
         * call returns a bare nullable list, so the two must be unpacked differently.
         */
        const val STRENGTH_ADD_LIST = "/prod-api/app/recordPhysical/addList"
        /**
         * getIMToken passes imGroupId as a String query value and expects a non-null IMToken
         * payload type.
         */
        const val IM_TOKEN = "/prod-api/app/im/getToken"
        const val MESSAGE_LIST = "/prod-api/app/message/list"
        const val UPDATE_IDENTITY = "/prod-api/app/userCenter/updateIdentity"
        const val MY_COMMUNITY_LIST = "/prod-api/app/userCommunity/list"
        /**
         * getAddMyCommunityList sends every chosen id in the single ids query string, so the
         * caller must join them into one value before the call.
         */
        const val ADD_MY_COMMUNITY_LIST = "/prod-api/app/userCommunity/add"
        /**
         * Both id and type are sent as strings on a GET, so any numeric conversion happens before
         * the call.
         */
        const val UPDATE_STRENGTH = "/prod-api/app/recordPhysical/update"
        /**
         * articleCategory is nullable; when it is null Retrofit omits that key and only articleId
         * reaches the server.
         */
        const val ADJUST_ARTICLE = "/prod-api/app/userArticle/adjustArticle"
        /**
         * recommendType is a non-null String, so unlike ADJUST_ARTICLE both query keys are always
         * present in the request.
         */
        const val RECOMMEND_ARTICLE = "/prod-api/app/userArticle/recommendArticle"
    }

    /**
     * 上传文件
     */
    @Multipart
    @POST
    suspend fun postUpload(
        @Url url: String = UPLOAD,
        @Part file: MultipartBody.Part,
        @Part("fileType") fileType: RequestBody
    ): ApiResponse<BizResult<UploadResult>?>

    /**
     * 下载文件
     */
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>

    /**
     * 获取用户信息
     */
    @GET(USER_INFO)
    suspend fun getUserInfo(@Query(value = "id") id: Long): ApiResponse<BizResult<User?>>

    /**
     * 退出登录
     */
    @DELETE(LOGOUT)
    suspend fun deleteLogout(): ApiResponse<BizResult<Int?>>


    /**
     * 登录
     */
    @POST(LOGIN)
    suspend fun postLogin(@Body body: RequestBody): ApiResponse<BizResult<Login?>>

    /**
     * 验证码登录
     */
    @POST(CODE_LOGIN)
    suspend fun postCodeLogin(@Body body: RequestBody): ApiResponse<BizResult<Login?>>
    /**
     * 注册
     */
    @POST(REGISTER)
    suspend fun postRegister(@Body body: RequestBody): ApiResponse<BizResult<Int?>>

    /**
     * Fetches dictionary entries for the given dictType sent as a query value; the list inside
     * BizResult is declared nullable, so callers must treat a null list as well as an empty one.
     */
    @GET(DICT_DATA)
    suspend fun getDictData(@Query(value = "dictType") dictType: String): ApiResponse<BizResult<List<DictData>?>>

    /**
     * 分类
     */
    @GET(CATEGORY_TYPE)
    suspend fun getCategoryType(@Query(value = "type") type: Int): ApiResponse<BizResult<List<CategoryType>?>>

    /**
     * 系统通知
     */
    @GET(SYSTEM_NOTICE)
    suspend fun getSystemNotice(): ApiResponse<BizResult<List<SystemNotice>?>>

    /**
     * 查找用户
     */
    @GET(QUERY_USER)
    suspend fun getQueryUser(
        @Query(value = "userId") userId: Long,
        @Query(value = "queryContent") queryContent: String? = null,
        @Query(value = "pageNum") pageNum: Int,
        @Query(value = "pageSize") pageSize: Int
    ): ApiResponse<BizResult<List<User>?>>

    /**
     * 查找圈子
     */
    @GET(QUERY_CIRCLE)
    suspend fun getQueryCircle(
        @Query(value = "userId") userId: Long,
        @Query(value = "queryContent") queryContent: String? = null,
        @Query(value = "pageNum") pageNum: Int,
        @Query(value = "pageSize") pageSize: Int
    ): ApiResponse<BizResult<List<Circle>?>>

    /**
     * 查找圈子公告
     */
    @GET(QUERY_CIRCLE_NOTICE)
    suspend fun getQueryCircleNotice(
        @Query(value = "userId") userId: Long,
        @Query(value = "queryContent") queryContent: String? = null,
        @Query(value = "pageNum") pageNum: Int,
        @Query(value = "pageSize") pageSize: Int
    ): ApiResponse<BizResult<List<Circle>?>>

    /**
     * 查找内容
     */
    @GET(QUERY_CONTENT)
    suspend fun getQueryContent(
        @Query(value = "userId") userId: Long,
        @Query(value = "queryContent") queryContent: String? = null,
        @Query(value = "pageNum") pageNum: Int,
        @Query(value = "pageSize") pageSize: Int
    ): ApiResponse<BizResult<List<Article>?>>

    /**
     * 查找评论
     */
    @GET(QUERY_COMMENT)
    suspend fun getQueryComment(
        @Query(value = "userId") userId: Long,
        @Query(value = "queryContent") queryContent: String? = null,
        @Query(value = "pageNum") pageNum: Int,
        @Query(value = "pageSize") pageSize: Int
    ): ApiResponse<BizResult<List<Comment>?>>

    /**
     * 根据id获取协议
     */
    @GET(AGREEMENT)
    suspend fun getAgreement(
        @Path("id") id: Int,
    ): ApiResponse<BizResult<Agreement?>>

    /**
     * 版本升级
     */
    @GET(UPGRADE)
    suspend fun getUpgrade(
        @Query(value = "type") type: String = "1",
        @Query(value = "number") number: Long,
    ): ApiResponse<BizResult<Upgrade?>>

    /**
     * 重置密码
     */
    @POST(FORGET)
    suspend fun postForget(@Body body: RequestBody): ApiResponse<BizResult<Int?>>

    /**
     * 获取消息列表
     */
    @GET(NOTICE_LIST)
    suspend fun getNoticeList(
        @Query(value = "pageNum") pageNum: Int,
        @Query(value = "pageSize") pageSize: Int,
    ): ApiResponse<BizResult<List<NoticeMessage?>?>>

    /**
     * 获取消息明细
     */
    @GET(NOTICE_INFO)
    suspend fun getNoticeInfo(
        @Query(value = "noticeId") noticeId: Long,
    ): ApiResponse<BizResult<NoticeMessage?>>

    /**
     * 移除用户关注
     */
    @POST(CANCEL_FOLLOW)
    suspend fun postCancelFollow(@Body body: RequestBody): ApiResponse<BizResult<Int?>>

    /**
     * 添加用户关注
     */
    @POST(ADD_FOLLOW)
    suspend fun postAddFollow(@Body body: RequestBody): ApiResponse<BizResult<Int?>>

    /**
     * 获取城市列表
     */
    @GET(CITIES)
    suspend fun getCities(): ApiResponse<BizResult<List<City>?>>

    /**
     * 获取验证码
     */
    @POST(VERIFY_CODE)
    suspend fun postVerifyCode(@Body body: RequestBody): ApiResponse<BizResult<VerifyCode?>>

    /**
     * 添加纠察记录
     */
    @POST(ADD_REPORT)
    suspend fun postAddReport(@Body body: RequestBody): ApiResponse<BizResult<Int?>>
    /**
     * 纠察列表
     */
    @GET(REPORT_LIST)
    suspend fun getReportList(
        @Query(value = "userId") userId: Long,
        @Query(value = "type") type: Int,
        @Query(value = "pageNum") pageNum: Int,
        @Query(value = "pageSize") pageSize: Int
    ): ApiResponse<BizResult<List<Report>?>>

    /**
     * 添加纠察申请
     */
    @POST(ADD_PICKET)
    suspend fun postAddPicket(@Body body: RequestBody): ApiResponse<BizResult<Int?>>

    /**
     * 获取纠察文章信息
     */
    @GET(PICKET_ARTICLE)
    suspend fun getPicketArticle(
        @Query(value = "userId") userId: Long,
        @Query(value = "reportId") reportId: Long,
        @Query(value = "contentId") contentId: Long
    ): ApiResponse<BizResult<Article?>>

    /**
     * 获取纠察评论信息
     */
    @GET(PICKET_COMMENT)
    suspend fun getPicketComment(
        @Query(value = "userId") userId: Long,
        @Query(value = "reportId") reportId: Long,
        @Query(value = "contentId") contentId: Long
    ): ApiResponse<BizResult<Comment?>>

    /**
     * 审核纠察
     */
    @POST(PICKET_EXAMINE)
    suspend fun postPicketExamine(@Body body: RequestBody): ApiResponse<BizResult<Int?>>

    /**
     * 分享
     */
    @GET(SHARE)
    suspend fun getShare(
        @Query(value = "userId") userId: Long,
        @Query(value = "articleId") articleId: Long
    ): ApiResponse<BizResult<ShareData>>

    /**
     * 获取当前力度
     */
    @GET(USER_STRENGTH)
    suspend fun getStrength(
        @Query(value = "userId") userId: Long,
    ): ApiResponse<BizResult<Strength?>>

    /**
     * 获取力度明细
     */
    @GET(USER_STRENGTH_LIST)
    suspend fun getStrengthList(
        @Query(value = "userId") userId: Long,
        @Query(value = "pageNum") pageNum: Int,
        @Query(value = "pageSize") pageSize: Int
    ): ApiResponse<BizResult<List<StrengthItem>?>>

    /**
     * 根据key获取配置
     */
    @GET(CONFIG)
    suspend fun getConfig(
        @Path(value = "configKey") configKey: String = "certificate_of_authorization"
    ): ApiResponse<BizResult<String?>>

    /**
     * 获取单个业务参数
     */
    @GET(CONFIG_KEY)
    suspend fun getConfigKey(): ApiResponse<BizResult<String>>

    /**
     * 上报当前位置
     */
    @GET(SET_POSITION)
    suspend fun getSetPosition(
        @Query(value = "longitude") longitude: Double,
        @Query(value = "latitude") latitude: Double
    ): ApiResponse<BizResult<String?>>

    /**
     * 删除投票
     */
    @DELETE(DEL_VOTE)
    suspend fun getDelVote(@Path(value = "id") id: Long): ApiResponse<BizResult<Int>>

    /**
     * 力度增加明细
     */
    @GET(STRENGTH_ADD_LIST)
    suspend fun getStrengthAddList(
        @Query(value = "pageNum") pageNum: Int,
        @Query(value = "pageSize") pageSize: Int
    ): ApiResponse<BizResult<Rows<StrengthItem>>>

    /**
     * 获取IM Token
     */
    @GET(IM_TOKEN)
    suspend fun getIMToken(@Query(value = "imGroupId") imGroupId: String): ApiResponse<BizResult<IMToken>>

    /**
     * 消息列表
     */
    @GET(MESSAGE_LIST)
    suspend fun getMessageList(
        @Query(value = "pageNum") pageNum: Int,
        @Query(value = "pageSize") pageSize: Int
    ): ApiResponse<BizResult<Rows<Message>>>

    /**
     * 更新身份
     */
    @GET(UPDATE_IDENTITY)
    suspend fun getUpdateIdentity(): ApiResponse<BizResult<String>>

    /**
     * 我的社区
     */
    @GET(MY_COMMUNITY_LIST)
    suspend fun getMyCommunityList(): ApiResponse<BizResult<List<Dict>?>>

    /**
     * 设置我的社区
     */
    @GET(ADD_MY_COMMUNITY_LIST)
    suspend fun getAddMyCommunityList(@Query(value = "ids") ids: String): ApiResponse<BizResult<String>>

    /**
     * 更新力度
     */
    @GET(UPDATE_STRENGTH)
    suspend fun getUpdateStrength(
        @Query(value = "id") id: String,
        @Query(value = "type") type: String
    ): ApiResponse<BizResult<Int>>

    /**
     * 调整帖子分类
     */
    @GET(ADJUST_ARTICLE)
    suspend fun getAdjustArticle(
        @Query(value = "articleId") articleId: Long,
        @Query(value = "articleCategory") articleCategory: String?
    ): ApiResponse<BizResult<String>>

    /**
     * 推荐帖子
     */
    @GET(RECOMMEND_ARTICLE)
    suspend fun getRecommendArticle(
        @Query(value = "articleId") articleId: Long,
        @Query(value = "recommendType") recommendType: String
    ): ApiResponse<BizResult<String>>
}
