/*
 * Declares the Retrofit endpoints for the account area: wallet and trade history, pledges (存入),
 * security and login passwords, face verification, nodes, teams, rankings, user tasks, wallet
 * addresses, votes, blocking, membership orders with WeChat payment, and article deletion. Each
 * suspend method pairs an HTTP annotation with a path constant from the companion object and
 * returns ApiResponse<BizResult<T>>, with T the payload type of that endpoint. Reads pass their
 * inputs as @Query or @Path values, while most writes take a ready-made okhttp RequestBody, so the
 * caller chooses both the serialization and the media type of the body. List calls page with
 * pageNum and pageSize.
 */
package com.kotlin.android.api.api

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.common.InitFaceVerify
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.mine.AddressList
import com.kotlin.android.app.data.mine.CancelFront
import com.kotlin.android.app.data.mine.EnergyRank
import com.kotlin.android.app.data.mine.MyNode
import com.kotlin.android.app.data.mine.MyPoints
import com.kotlin.android.app.data.mine.MyTeam
import com.kotlin.android.app.data.mine.NodeEnergyList
import com.kotlin.android.app.data.mine.NodeList
import com.kotlin.android.app.data.mine.NodeRank
import com.kotlin.android.app.data.mine.PointDetails
import com.kotlin.android.app.data.mine.ReadValueRank
import com.kotlin.android.app.data.mine.ResultBoolean
import com.kotlin.android.app.data.mine.StoredValue
import com.kotlin.android.app.data.mine.StoredValueRate
import com.kotlin.android.app.data.mine.Task
import com.kotlin.android.app.data.mine.TaskList
import com.kotlin.android.app.data.mine.TeamList
import com.kotlin.android.app.data.mine.TeamRank
import com.kotlin.android.app.data.mine.UserLevel
import com.kotlin.android.retrofit.api.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import com.kotlin.android.app.data.common.Rows
import com.kotlin.android.app.data.mine.Vote
import com.kotlin.android.app.data.mine.MyVote
import com.kotlin.android.app.data.mine.VIPPackage
import com.kotlin.android.app.data.mine.VIPOrder
import com.kotlin.android.app.data.mine.WXPay
import com.kotlin.android.app.data.mine.Nodes

/**
 * 接口
 */
interface ApiMine {

    /**
     * 提现
     */
    @GET(MY_WALLET)
    suspend fun getMyWallet(
        @Query("userId") userId: Long
    ): ApiResponse<BizResult<MyPoints>>

    /**
     * 积分明细
     */
    @GET(TRADE_LIST)
    suspend fun getTradeList(
        @Query("userId") userId: Long,
        @Query("currency") currency: Int,
        @Query("type") source: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<PointDetails>>

    /**
     * 存入
     */
    @POST(PLEDGE)
    suspend fun postPledge(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 存入利率
     */
    @GET(PLEDGE_RATE)
    suspend fun getPledgeRate(
        @Query("currency") currency: Int
    ): ApiResponse<BizResult<List<StoredValueRate>>>


    /**
     * 存入列表
     */
    @GET(PLEDGE_LIST)
    suspend fun getPledgeList(
        @Query("userId") userId: Long,
        @Query("currency") currency: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,

        ): ApiResponse<BizResult<StoredValue>>

    /**
     * 结束提前的提醒
     */
    @GET(CANCEL_FRONT)
    suspend fun getCancelFront(
        @Query("id") id: Long
    ): ApiResponse<BizResult<CancelFront>>

    /**
     * 结束
     */
    @GET(CANCEL_PLEDGE)
    suspend fun getCancelPledge(
        @Query("id") id: Long,
        @Query("securityPwd") securityPwd: String
    ): ApiResponse<BizResult<Int>>

    /**
     * 我的节点
     */
    @GET(MY_NODE)
    suspend fun getMyNode(
        @Query("userId") userId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<MyNode>>

    /**
     * 是否设置过安全密码
     */
    @GET(HAS_SECURITY)
    suspend fun getHasSecurity(
        @Query("userId") userId: Long
    ): ApiResponse<BizResult<ResultBoolean>>

    /**
     * 修改安全密码
     */
    @POST(SECURITY_PASSWORD)
    suspend fun postSecurityPassword(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 修改密码
     */
    @POST(MODIFY_PASSWORD)
    suspend fun postModifyPassword(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 修改手机
     */
    @POST(MODIFY_PHONE)
    suspend fun postModifyPhone(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 校验安全密码
     */
    @GET(CHECK_SECURITY)
    suspend fun getCheckSecurity(
        @Query("userId") userId: Long,
        @Query("securityPwd") securityPwd: String
    ): ApiResponse<BizResult<ResultBoolean>>

    /**
     * 登出
     */
    @POST(LOGOFF)
    suspend fun postLogoff(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 获取用户实名等级
     */
    @GET(USER_LEVEL)
    suspend fun getUserLevel(): ApiResponse<BizResult<UserLevel>>

    /**
     * 初始化人脸识别
     */
    @POST(INIT_FACE_VERIFY)
    suspend fun postInitFaceVerify(
        @Body body: RequestBody
    ): ApiResponse<BizResult<InitFaceVerify>>

    /**
     * 查询人脸识别结果
     */
    @POST(DESCRIBE_FACE_VERIFY)
    suspend fun postDescribeFaceVerify(
        @Body body: RequestBody
    ): ApiResponse<BizResult<InitFaceVerify>>

    /**
     * 认证
     */
    @PUT(AUTH_CERT)
    suspend fun putAuthCert(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 修改用户基本信息
     */
    @POST(MODIFY_USER)
    suspend fun postModifyUser(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 用户详情
     */
    @GET(GET_USER_DETAIL)
    suspend fun getUserDetail(
        @Query("userId") userId: Long
    ): ApiResponse<BizResult<User>>

    /**
     * 绑定微信
     */
    @POST(AUTH_WX)
    suspend fun postAuthWX(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 获取节点列表
     */
    @GET(NODE_LIST)
    suspend fun getNodeList(
        @Query("userId") userId: Long,
        @Query("type") type: Int
    ): ApiResponse<BizResult<NodeList>>

    /**
     * 节点提交
     */
    @POST(NODE_TRADE)
    suspend fun postNodeTrade(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 节点能量变化
     */
    @GET(NODE_TRADE_DETAILS)
    suspend fun getNodeTradeDetails(
        @Query("nodeId") nodeId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<NodeEnergyList>>

    /**
     * 获取某团队的用户列表
     */
    @GET(TEAM_USER_LIST)
    suspend fun getTeamUserList(
        @Query("teamId") teamId: Long,
        @Query("searchValue") searchValue: Int,
        @Query("userType") userType: Int? = null,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<TeamList>>

    /**
     * 获取用户的总团队和自己是否分享的团队
     */
    @GET(MY_TEAM)
    suspend fun getMyTeam(
        @Query("userId") userId: Long
    ): ApiResponse<BizResult<MyTeam>>

    /**
     * 提交编辑团队名称或者正在的团队
     */
    @POST(EDIT_TEAM)
    suspend fun postEditTeam(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 获取个人阅值排行
     */
    @GET(RANK_PERSONAL_READ_VALUE)
    suspend fun getPersonalReadValueRank(
        @Query("userId") userId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<ReadValueRank>>

    /**
     * 获取个人能量排行
     */
    @GET(RANK_PERSONAL_ENERGY)
    suspend fun getPersonalEnergyRank(
        @Query("userId") userId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<EnergyRank>>

    /**
     * 获取城市节点排行
     */
    @GET(RANK_NODE_CITY)
    suspend fun getNodeCityRank(
        @Query("searchValue") searchValue: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<NodeRank>>

    /**
     * 获取团队活跃值排行
     */
    @GET(RANK_TEAM)
    suspend fun getTeamRank(
        @Query("userId") userId: Long,
        @Query("searchValue") searchValue: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<TeamRank>>

    /**
     * 添加发布需求
     */
    @POST(ADD_TASK)
    suspend fun postAddTask(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 获取任务列表
     */
    @GET(TASK_LIST)
    suspend fun getTaskList(
        @Query("userId") userId: Long?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<TaskList>>

    /**
     * 获取任务详情
     */
    @GET(TASK_DETAIL)
    suspend fun getTaskDetail(
        @Path("id") id: Long
    ): ApiResponse<BizResult<Task>>

    /**
     * 删除任务
     */
    @DELETE(DELETE_TASK)
    suspend fun deleteTask(
        @Path("id") id: Long
    ): ApiResponse<BizResult<Int>>

    /**
     * 编辑任务
     */
    @PUT(EDIT_TASK)
    suspend fun putEditTask(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 收藏列表
     */
    @GET(FAVORITES_LIST)
    suspend fun getFavoritesList(
        @Query("userId") userId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ):ApiResponse<BizResult<List<Article>>>

    /**
     * 关注列表
     */
    @GET(FOLLOW_LIST)
    suspend fun getFollowList(
        @Query("userId") userId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ):ApiResponse<BizResult<List<User>?>>

    /**
     * 粉丝列表
     */
    @GET(FANS_LIST)
    suspend fun getFansList(
        @Query("userId") userId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ):ApiResponse<BizResult<List<User>?>>

    /**
     * 获取地址列表
     */
    @GET(ADDRESS_LIST)
    suspend fun getAddressList(
        @Query("userId") userId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ):ApiResponse<BizResult<AddressList>>

    /**
     * 新增地址
     */
    @POST(ADD_ADDRESS)
    suspend fun postAddAddress(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 编辑地址
     */
    @PUT(EDIT_ADDRESS)
    suspend fun putEditAddress(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 删除地址
     */
    @DELETE(DELETE_ADDRESS)
    suspend fun deleteAddress(
        @Path("id") id: Long,
    ): ApiResponse<BizResult<Int>>

    /**
     * 存入统计
     */
    @GET(PLEDGE_STATISTICS)
    suspend fun getPledgeStatistics(
        @Query("userId") userId: Long,
        @Query("currency") currency: Int
    ): ApiResponse<BizResult<StoredValue>>

    /**
     * 兑换
     */
    @POST(EXCHANGE)
    suspend fun postExchange(
        @Body body: RequestBody
    ): ApiResponse<BizResult<Int>>

    /**
     * 新增投票
     */
    @POST(ADD_VOTE)
    suspend fun getAddVote(
        @Body body: RequestBody
    ): ApiResponse<BizResult<String>>

    /**
     * 编辑投票
     */
    @POST(EDIT_VOTE)
    suspend fun getEditVote(
        @Body body: RequestBody
    ): ApiResponse<BizResult<String>>

    /**
     * 投票详情
     */
    @GET(QUERY_VOTE)
    suspend fun getQueryVote(
        @Query("id") id: Long
    ): ApiResponse<BizResult<Vote>>

    /**
     * 投票 type 1 赞成 2 反对
     */
    @GET(VOTE)
    suspend fun getVote(
        @Query("id") id: Long,
        @Query("type") type: Int,
        @Query("num") num: Int
    ): ApiResponse<BizResult<String>>

    /**
     * 投票列表
     */
    @GET(VOTE_LIST)
    suspend fun getVoteList(
        @Query("userId") userId: Long?,
        @Query("status") status: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<Rows<Vote>>>

    /**
     * 我的票数
     */
    @GET(MY_VOTE)
    suspend fun getMyVote(): ApiResponse<BizResult<MyVote>>

    /**
     * 拉黑
     */
    @GET(BLOCK)
    suspend fun getBlock(
        @Query("toUserId") toUserId: Long
    ): ApiResponse<BizResult<Int>>

    /**
     * 取消拉黑
     */
    @GET(CANCEL_BLOCK)
    suspend fun getCancelBlock(
        @Query("toUserId") toUserId: Long
    ): ApiResponse<BizResult<Int>>

    /**
     * 会员套餐
     */
    @GET(VIP_PACKAGE)
    suspend fun getVIPPackage(
        @Query("mode") mode: String
    ): ApiResponse<BizResult<MutableList<VIPPackage>>>

    /**
     * 会员下单
     */
    @POST(CREATE_ORDER)
    suspend fun postCreateOrder(
        @Body body: RequestBody
    ): ApiResponse<BizResult<VIPOrder>>

    /**
     * 微信支付参数
     */
    @GET(WX_PAY)
    suspend fun getWXPay(
        @Query("orderId") orderId: String
    ): ApiResponse<BizResult<WXPay>>

    /**
     * 微信支付结果
     */
    @GET(WX_PAY_RESULT)
    suspend fun getWXPayResult(
        @Query("state") state: String
    ): ApiResponse<BizResult<String>>

    /**
     * 全国节点
     */
    @GET(NODE_LIST_1)
    suspend fun getNodeList1(): ApiResponse<BizResult<NodeList>>

    /**
     * 省节点
     */
    @GET(NODE_LIST_2)
    suspend fun getNodeList2(
        @Query("code") code: String
    ): ApiResponse<BizResult<NodeList>>

    /**
     * 市节点
     */
    @GET(NODE_LIST_3)
    suspend fun getNodeList3(
        @Query("code") code: String
    ): ApiResponse<BizResult<NodeList>>

    /**
     * 区县节点
     */
    @GET(NODE_LIST_4)
    suspend fun getNodeList4(
        @Query("code") code: String
    ): ApiResponse<BizResult<NodeList>>

    /**
     * 节点地图
     */
    @GET(NODES)
    suspend fun getNodes(): ApiResponse<BizResult<List<Nodes>>>

    /**
     * 删除帖子
     */
    @GET(DEL_ARTICLE)
    suspend fun getDelArticle(
        @Query("articleId") articleId: Long
    ): ApiResponse<BizResult<Int>>

    /**
     * 存入列表（按状态）
     */
    @GET(PLEDGE_LIST_V2)
    suspend fun getPledgeListV2(
        @Query("userId") userId: Long,
        @Query("currency") currency: Int,
        @Query("status") status: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<BizResult<StoredValue>>

    companion object{
        /**
         * 提现
         */
        const val MY_WALLET = "/prod-api/app/wallet/getInfoByUserId"

        /**
         * 积分明细
         */
        const val TRADE_LIST = "/prod-api/app/trade/list"

        /**
         * 存入
         */
        const val PLEDGE = "/prod-api/app/pledge"

        /**
         * 存入利率
         */
        const val PLEDGE_RATE = "/prod-api/app/pledgeActivity/list"

        /**
         * 存入列表
         */
        const val PLEDGE_LIST = "/prod-api/app/pledge/list"
        /**
         * 结束提前的提醒
         */
        const val CANCEL_FRONT = "/prod-api/app/pledge/cancelFront"

        /**
         * 结束
         */
        const val CANCEL_PLEDGE = "/prod-api/app/pledge/cancel"
        /**
         * 我的节点
         */
        const val MY_NODE = "/prod-api/app/myNode/getInfoByUserId"
        /**
         * 是否设置过安全密码
         */
        const val HAS_SECURITY = "/prod-api/app/userCenter/getSecurityPwd"
        /**
         * 修改安全密码
         */
        const val SECURITY_PASSWORD = "/prod-api/app/userCenter/modifySecurityPwd"
        /**
         * 修改密码
         */
        const val MODIFY_PASSWORD = "/prod-api/app/userCenter/modifyPwd"
        /**
         * 修改手机
         */
        const val MODIFY_PHONE = "/prod-api/app/userCenter/modifyPhone"

        /**
         * 校验安全密码
         */
        const val CHECK_SECURITY = "/prod-api/app/userCenter/checkSecurityPwd"
        /**
         * 登出
         */
        const val LOGOFF = "/prod-api/app/userCenter/logOff"
        /**
         * 获取用户实名等级
         */
        const val USER_LEVEL = "/prod-api/app/userCenter/getUserIdentity"

        /**
         * 初始化人脸识别
         */
        const val INIT_FACE_VERIFY = "/prod-api/app/certification/initFaceVerify"

        /**
         * 查询人脸识别结果
         */
        const val DESCRIBE_FACE_VERIFY = "/prod-api/app/certification/describeFaceVerify"

        /**
         * 认证
         */
        const val AUTH_CERT = "/prod-api/app/userAuthentication"

        /**
         * 修改用户基本信息
         */
        const val MODIFY_USER = "/prod-api/app/userCenter/update"

        /**
         * 用户详情
         */
        const val GET_USER_DETAIL = "/prod-api/app/userCenter/getUserById"

        /**
         * 绑定微信
         */
        const val AUTH_WX = "/prod-api/auth/wxBing"

        /**
         * 获取节点列表
         */
        const val NODE_LIST = "/prod-api/app/node/all"

        /**
         * 节点提交
         */
        const val NODE_TRADE = "/prod-api/app/nodeTrade/trade"

        /**
         * 节点能量变化
         */
        const val NODE_TRADE_DETAILS = "/prod-api/app/nodeTradeDetails/list"

        /**
         * 获取某团队的用户列表
         */
        const val TEAM_USER_LIST = "/prod-api/app/myTeamUser/list"

        /**
         * 获取用户的总团队和自己是否分享的团队
         */
        const val MY_TEAM = "/prod-api/app/myTeam/getInfoByUserId"

        /**
         * 提交编辑团队名称或者正在的团队
         */
        const val EDIT_TEAM = "/prod-api/app/myTeam/edit"

        /**
         * 获取个人阅值排行
         */
        const val RANK_PERSONAL_READ_VALUE = "/prod-api/app/ranking/gryd"

        /**
         * 获取个人能量排行
         */
        const val RANK_PERSONAL_ENERGY = "/prod-api/app/ranking/grnl"

        /**
         * 获取城市节点排行
         */
        const val RANK_NODE_CITY = "/prod-api/app/ranking/csjd"

        /**
         * 获取团队活跃值排行
         */
        const val RANK_TEAM = "/prod-api/app/ranking/hhr"

        // Written with POST and a RequestBody by postAddTask. TASK_DETAIL and DELETE_TASK below
        // hold the same "/prod-api/app/userTask/{id}" template. Only the HTTP method tells them
        // apart (GET in getTaskDetail, DELETE in deleteTask), and @Path("id") fills the braces
        // with the Long id. EDIT_TASK has no {id} segment and is sent with PUT. getTaskList
        // declares userId as Long?, and Retrofit leaves a null @Query value out of the URL, so a
        // null call sends only pageNum and pageSize.
        const val ADD_TASK = "/prod-api/app/userTask/add"

        /**
         * 获取任务列表
         */
        const val TASK_LIST = "/prod-api/app/userTask/list"

        /**
         * 获取任务详情
         */
        const val TASK_DETAIL = "/prod-api/app/userTask/{id}"

        /**
         * 删除任务
         */
        const val DELETE_TASK = "/prod-api/app/userTask/{id}"

        /**
         * 编辑任务详情
         */
        const val EDIT_TASK = "/prod-api/app/userTask"


        /**
         * 获取地址列表
         */
        const val ADDRESS_LIST = "/prod-api/app/walletAddress/list"

        /**
         * 新增地址
         */
        const val ADD_ADDRESS = "/prod-api/app/walletAddress/add"

        /**
         * 编辑地址
         */
        const val EDIT_ADDRESS = "/prod-api/app/walletAddress/edit"

        /**
         * 删除地址
         */
        const val DELETE_ADDRESS = "/prod-api/app/walletAddress/{id}"

        /**
         * 收藏列表
         */
        const val FAVORITES_LIST = "/prod-api/app/userCollection/getUserCollectionList"

        /**
         * 关注列表
         */
        const val FOLLOW_LIST = "/prod-api/app/userFollow/getUserFollowList"

        /**
         * 粉丝列表
         */
        const val FANS_LIST = "/prod-api/app/userFollow/getUserFansList"

        /**
         * 存入统计
         */
        const val PLEDGE_STATISTICS = "/prod-api/app/pledge/statistics"

        /**
         * 兑换
         */
        const val EXCHANGE = "/prod-api/app/pledge/exchange"

        /**
         * 投票：新增、编辑、详情、投票、列表、我的票数
         */
        const val ADD_VOTE = "/prod-api/app/vote/add"
        // Used by getEditVote with POST and a RequestBody, just as ADD_VOTE is used by getAddVote.
        // Despite the get prefix, both methods send a body and both return BizResult<String>
        // rather than the BizResult<Int> that most other writes in this interface return.
        const val EDIT_VOTE = "/prod-api/app/vote/edit"
        // getQueryVote sends the vote id as the query key "id" and decodes the reply as a single
        // Vote. The list call below decodes the same Vote type wrapped in Rows.
        const val QUERY_VOTE = "/prod-api/app/vote/getInfo"
        // getVote sends the action as three query values on a GET: id selects the vote, type picks
        // the side as the method comment lists, and num gives a count. The reply is a
        // BizResult<String>. No RequestBody is involved, so all three values appear in the request
        // URL.
        const val VOTE = "/prod-api/app/vote/vote"
        // getVoteList declares userId and status as nullable. Retrofit omits a @Query key whose
        // value is null, so passing null for either sends the request without that key. For
        // example, getVoteList(null, 1, 1, 10) sends only status=1, pageNum=1 and pageSize=10. The
        // rows come back as Rows<Vote>.
        const val VOTE_LIST = "/prod-api/app/vote/list"
        // getMyVote takes no parameters at all. Unlike most per-user calls here, it does not send
        // a userId, and neither does getUserLevel. It returns a MyVote.
        const val MY_VOTE = "/prod-api/app/vote/myVote"

        /**
         * 拉黑、取消拉黑
         */
        const val BLOCK = "/prod-api/app/userBlack/add"
        // getBlock and getCancelBlock both use GET and send the other user as the query key
        // "toUserId". Each returns BizResult<Int>. BLOCK and CANCEL_BLOCK differ only in the final
        // path segment, add versus remove.
        const val CANCEL_BLOCK = "/prod-api/app/userBlack/remove"

        /**
         * 会员套餐、下单、微信支付、支付结果
         */
        const val VIP_PACKAGE = "/prod-api/app/memberConfig/list"
        // postCreateOrder POSTs a caller-built RequestBody and, unlike most writes that return
        // BizResult<Int>, decodes a VIPOrder. getVIPPackage, which uses VIP_PACKAGE above, needs a
        // String mode query value and returns a MutableList<VIPPackage>.
        const val CREATE_ORDER = "/prod-api/app/memberOrder/create"
        // getWXPay sends orderId as a String query value, while the other identifiers in this
        // interface are Long. Its result is decoded as WXPay.
        const val WX_PAY = "/prod-api/app/memberOrder/wxPay"
        // getWXPayResult sends a single String under the query key "state" and gets back a plain
        // BizResult<String>. No order id is part of this request.
        const val WX_PAY_RESULT = "/prod-api/app/memberOrder/wxPayResult"

        /**
         * 节点：全国、省、市、区县节点列表，节点地图
         */
        const val NODE_LIST_1 = "/prod-api/app/node/country"
        // The four node-list paths all decode into the same NodeList type. NODE_LIST_1 is called
        // with no parameters, and NODE_LIST_2 through NODE_LIST_4 each take one String under the
        // query key "code". NODE_LIST, used by getNodeList, is separate and is queried by userId
        // and type.
        const val NODE_LIST_2 = "/prod-api/app/node/province"
        // getNodeList3 has the same shape as getNodeList2 and getNodeList4, a single String code
        // query value. Only the path segment chooses which list is returned.
        const val NODE_LIST_3 = "/prod-api/app/node/city"
        // getNodeList4 follows the same single-code pattern and returns NodeList.
        const val NODE_LIST_4 = "/prod-api/app/node/district"
        // getNodes takes no parameters and decodes a List<Nodes> directly inside BizResult, rather
        // than the NodeList wrapper that the four list paths above use.
        const val NODES = "/prod-api/app/node/map"

        /**
         * 删除帖子
         */
        const val DEL_ARTICLE = "/prod-api/app/userArticle/delArticle"

        /**
         * 存入列表（按状态）
         */
        const val PLEDGE_LIST_V2 = "/prod-api/app/pledge/listV2"

    }
}
