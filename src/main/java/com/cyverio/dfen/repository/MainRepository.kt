/*
 * Wraps calls to the account, circle and general API services as suspend functions, each run
 * inside the inherited request wrapper so callers get an ApiResult around a BizResult. Query-style
 * calls pass their arguments straight through. The POST calls for face verification, team edit and
 * exchange first put named fields into a map and turn it into a request body with toRequestBody.
 * The class holds no state of its own beyond what BaseRepository supplies.
 */
package com.cyverio.dfen.repository

import com.kotlin.android.api.base.BaseRepository
import com.kotlin.android.app.data.common.UserReadValueRank
import com.kotlin.android.app.data.mine.UserLevel
import com.kotlin.android.app.data.common.Strength
import com.kotlin.android.app.data.common.ShareData
import com.kotlin.android.app.data.common.Report
import com.kotlin.android.app.data.mine.NodeRank
import com.kotlin.android.app.data.mine.MyPoints
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.common.InitFaceVerify
import com.kotlin.android.app.data.mine.ResultBoolean
import com.kotlin.android.app.data.mine.StoredValue
import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.retrofit.toRequestBody
import com.kotlin.android.api.api.Api
import com.kotlin.android.api.api.ApiCircle
import com.kotlin.android.api.api.ApiCommunity
import com.kotlin.android.api.api.ApiHome
import com.kotlin.android.api.api.ApiMine
import com.kotlin.android.api.api.DictType
import com.kotlin.android.app.data.circle.CircleMember
import com.kotlin.android.app.data.circle.PostCreateCircle
import com.kotlin.android.app.data.common.Agreement
import com.kotlin.android.app.data.common.Banner
import com.kotlin.android.app.data.common.CategoryType
import com.kotlin.android.app.data.common.CircleReadValueRank
import com.kotlin.android.app.data.common.City
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.app.data.common.Dict
import com.kotlin.android.app.data.common.Message
import com.kotlin.android.app.data.common.NoticeMessage
import com.kotlin.android.app.data.common.Rows
import com.kotlin.android.app.data.common.StrengthItem
import com.kotlin.android.app.data.common.SystemNotice
import com.kotlin.android.app.data.common.TodayReadValue
import com.kotlin.android.app.data.common.Upgrade
import com.kotlin.android.app.data.common.ZTValue
import com.kotlin.android.app.data.community.PostArticle
import com.kotlin.android.app.data.community.Subject
import com.kotlin.android.app.data.im.IMGroupMapping
import com.kotlin.android.app.data.im.IMUserMapping
import com.kotlin.android.app.data.login.IMToken
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.mine.AddressList
import com.kotlin.android.app.data.mine.CancelFront
import com.kotlin.android.app.data.mine.EnergyRank
import com.kotlin.android.app.data.mine.MyNode
import com.kotlin.android.app.data.mine.MyTeam
import com.kotlin.android.app.data.mine.MyVote
import com.kotlin.android.app.data.mine.NodeEnergyList
import com.kotlin.android.app.data.mine.NodeList
import com.kotlin.android.app.data.mine.Nodes
import com.kotlin.android.app.data.mine.PointDetails
import com.kotlin.android.app.data.mine.PostUserInfo
import com.kotlin.android.app.data.mine.ReadValueRank
import com.kotlin.android.app.data.mine.StoredValueRate
import com.kotlin.android.app.data.mine.Task
import com.kotlin.android.app.data.mine.TaskList
import com.kotlin.android.app.data.mine.TeamList
import com.kotlin.android.app.data.mine.TeamRank
import com.kotlin.android.app.data.mine.VIPOrder
import com.kotlin.android.app.data.mine.VIPPackage
import com.kotlin.android.app.data.mine.Vote
import com.kotlin.android.app.data.mine.WXPay
import com.kotlin.android.location.globalLatitude
import com.kotlin.android.location.globalLongitude
import com.kotlin.android.retrofit.createRequestBody
import okhttp3.RequestBody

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


    suspend fun getQueryComment(
        userId: Long, queryContent: String, pageNum: Int, pageSize: Int
    ): ApiResult<BizResult<List<Comment>>> = request {
        // Paging values go through as given, with no bounds check on pageNum or pageSize here.
        api.getQueryComment(userId, queryContent, pageNum, pageSize)
    }

    suspend fun postForward(
        articleId: Long, userId: Long, longitude: Double, latitude: Double
    ): ApiResult<BizResult<Int>> =
        // The request body is built before the request is started
        toRequestBody(mapOf(
            "userId" to userId,
            "articleId" to articleId,
            "longitude" to longitude,
            "latitude" to latitude,
        )).let {
            request {
                // The map keys name the body's fields, so renaming one changes what the server
                // receives.
                apiCommunity.postForward(it)
            }
        }

    suspend fun getCircleMemberAuditList(
        circleId: Long, userName: String, pageNum: Int, pageSize: Int
    ): ApiResult<BizResult<List<User>>> = request {
        // userName is sent as a filter next to the circle id, and an empty name is passed on
        // unchanged.
        apiCircle.getCircleMemberAuditList(
            circleId, userName, pageNum, pageSize
        )
    }

    suspend fun getQueryContent(
        userId: Long, queryContent: String, pageNum: Int, pageSize: Int
    ): ApiResult<BizResult<List<Article>>> = request {
        api.getQueryContent(userId, queryContent, pageNum, pageSize)
    }

    suspend fun postInitFaceVerify(userId:Long, metaInfo: String, certName: String, certNo: String): ApiResult<BizResult<InitFaceVerify>> =
        toRequestBody(mapOf(
            "userId" to userId,
            "metaInfo" to metaInfo,
            "certName" to certName,
            "certNo" to certNo,
        )).let {
            request {
                // Identity fields travel in the body together with userId, not as query
                // parameters.
                apiMine.postInitFaceVerify(it)
            }
        }

    suspend fun getCircleMemberList(
        userId: Long, circleId: Long, userName: String, pageNum: Int, pageSize: Int
    ): ApiResult<BizResult<CircleMember>> =
        request {
            // Unlike the audit list, this also sends the caller's userId and yields one
            // CircleMember object rather than a list.
            apiCircle.getCircleMemberList(
                userId, circleId, userName, pageNum, pageSize
            )
        }

    suspend fun getQueryUser(
        userId: Long, queryContent: String, pageNum: Int, pageSize: Int
    ): ApiResult<BizResult<List<User>>> =
        request {
            api.getQueryUser(userId, queryContent, pageNum, pageSize)
        }

    suspend fun postLogoff(
        post: PostUserInfo
    ): ApiResult<BizResult<Int>> =
        request {
            // The whole PostUserInfo is converted inside the request block, unlike the map-based
            // POSTs, which build their body before it.
            apiMine.postLogoff(toRequestBody(post))
        }

    suspend fun getCircleReadValueRank(
        userId: Long, pageNum: Int, pageSize: Int
    ): ApiResult<BizResult<CircleReadValueRank>> =
        request {
            apiHome.getCircleReadValueRank(userId, pageNum, pageSize)
        }

    suspend fun getQueryVote(
        id: Long
    ): ApiResult<BizResult<Vote>> =
        request {
            // Only the vote id is sent, with no user or paging parameters.
            apiMine.getQueryVote(id)
        }

    // 修改密码
    suspend fun postModifyPassword(post: PostUserInfo): ApiResult<BizResult<Int>> {
        // The PostUserInfo is turned into the body inside the request block, and postModifyUser
        // does the same.
        return request {
            val body = toRequestBody(post)
            getApi<ApiMine>().postModifyPassword(body)
        }
    }

    suspend fun getCircleUser(
        userId: Long
    ): ApiResult<BizResult<User>> {
        return request {
            getApi<ApiCircle>().getCircleUser(userId)
        }
    }

    suspend fun getReadExchange(code: String): ApiResult<BizResult<Int>> {
        return request {
            getApi<ApiHome>().getReadExchange(code)
        }
    }

    suspend fun postModifyPhone(
        userId: Long,
        oldPhoneNum: String,
        oldCode: String,
        newPhone: String,
        newCode: String,
        codeType: Int
    ): ApiResult<BizResult<Int>> {
        // Parameter names differ from the keys sent: newPhone goes out as newPhoneNum and codeType
        // as type, so renaming a key changes what the server receives.
        val nd: MutableMap<Any, Any> = mutableMapOf<Any, Any>().apply {
            this["userId"] = userId
            this["oldPhoneNum"] = oldPhoneNum
            this["oldCode"] = oldCode
            this["newPhoneNum"] = newPhone
            this["newCode"] = newCode
            this["type"] = codeType
        }

        // Unlike the PostUserInfo methods, this body is built before request is entered.
        val body = toRequestBody(nd)
        return request {
            getApi<ApiMine>().postModifyPhone(body)
        }
    }

    suspend fun getCircleUserArticleList(
        userId: Long,
        pageNum: Int,
        pageSize: Int,
    ): ApiResult<BizResult<List<Article>>> {
        // pageNum and pageSize are forwarded unchanged, and no paging bounds are checked here.
        return request {
            getApi<ApiCircle>().getCircleUserArticleList(userId, pageNum, pageSize)
        }
    }

    suspend fun getRecentSearchList(userId: Long): ApiResult<BizResult<List<String>>> {
        return request {
            getApi<ApiCommunity>().getRecentSearchList(userId)
        }
    }

    // 修改用户信息
    suspend fun postModifyUser(post: PostUserInfo): ApiResult<BizResult<Int>> {
        return request {
            val body = toRequestBody(post)
            getApi<ApiMine>().postModifyUser(body)
        }
    }

    // 获取所有城市列表树
    suspend fun getCities(): ApiResult<BizResult<List<City>>> {
        return request {
            getApi<Api>().getCities()
        }
    }

    suspend fun getRecommendArticle(articleId: Long, recommendType: String): ApiResult<BizResult<String>> {
        return request {
            getApi<Api>().getRecommendArticle(articleId, recommendType)
        }
    }

    suspend fun postNodeTrade(
        nodeId: Long,
        userId: Long,
        hash: String
    ): ApiResult<BizResult<Int>> {
        // The hash argument is sent under the key toHash, and the key names here must match those
        // the server expects.
        val body = toRequestBody(mapOf(
            Pair("nodeId", nodeId),
            Pair("userId", userId),
            Pair("toHash", hash),
        ))
        return request {
            getApi<ApiMine>().postNodeTrade(body)
        }
    }

    suspend fun getCommentList(
        userId: Long?,
        articleId: Long?,
        commentContent: String?,
        pageNum: Int,
        pageSize: Int,
    ): ApiResult<BizResult<List<Comment>>> {
        // Any of userId, articleId or commentContent may be null and is forwarded as null with no
        // default substituted.
        return request {
            getApi<ApiCommunity>().getCommentList(userId, articleId, commentContent, pageNum, pageSize)
        }
    }



    suspend fun getRecommendArticleList(
        userId: Long,
        pageNum: Int,
        pageSize: Int
    ): ApiResult<BizResult<List<Article>>> =
        request {
            getApi<ApiHome>().getRecommendArticleList(userId, pageNum, pageSize)
        }


    // The request body is built before the request is started.
    suspend fun postPicketExamine(
        reportId: Long,
        userId: Long,
        reportResult: Int,
        reportContent: String
    ): ApiResult<BizResult<Int>> =
        mapOf(
            "reportId" to reportId,
            "userId" to userId,
            "reportResult" to reportResult,
            "reportContent" to reportContent
        ).toRequestBody().let {
            request {
                getApi<Api>().postPicketExamine(it)
            }
        }

    /**
     * articleCategory may be null and is passed on unchanged. Paging here uses a string pageStamp
     * rather than a page number.
     */
    suspend fun getCommunityList(
        articleCategory: Int?,
        userId: Long,
        content: String,
        flag: String,
        pageStamp: String,
        pageSize: Int
    ): ApiResult<BizResult<List<Article>>> = request {
        getApi<ApiCommunity>().getCommunityList(
            articleCategory,
            userId,
            content,
            pageStamp.toIntOrNull() ?: 1,
            pageSize
        )
    }

    suspend fun getReportList(
        userId: Long,
        type: Int,
        pageNum: Int,
        pageSize: Int
    ): ApiResult<BizResult<List<Report>>> =
        request {
            getApi<Api>().getReportList(userId, type, pageNum, pageSize)
        }

    suspend fun postPledge(
        userId: Long,
        myJf: String,
        currency: String,
        days: String,
        code: String,
        securityPwd: String,
        sign: String
    ): ApiResult<BizResult<Int>> =
        mapOf(
            "userId" to userId, "myJf" to myJf,
            "currency" to currency, "days" to days,
            "code" to code, "securityPwd" to securityPwd, "sign" to sign
        ).toRequestBody().let {
            request {
                getApi<ApiMine>().postPledge(it)
            }
        }

    suspend fun getSearchUser(
        userId: Long,
        content: String,
        pageNum: Int,
        pageSize: Int
    ): ApiResult<BizResult<List<User>>> =
        request {
            getApi<ApiCommunity>().getSearchUser(userId, content, pageNum, pageSize)
        }

    suspend fun praise(
        userId: Long,
        giveType: Int,
        articleId: Long,
        targetId: Long?,
        content: String
    ): ApiResult<BizResult<Int>> =
        mapOf(
            "userId" to userId, "giveType" to giveType,
            "articleId" to articleId, "targetId" to targetId, "content" to content
        ).toRequestBody().let {
            request {
                getApi<ApiCommunity>().postPraise(it)
            }
        }

    suspend fun getConfig(): ApiResult<BizResult<String>> =
        request {
            getApi<Api>().getConfig()
        }


    suspend fun getSecondCommentList(
        userId: Long?,
        commentId: Long?,
        pageNum: Int,
        pageSize: Int
    ): ApiResult<BizResult<List<Comment>>> =
        request {
            getApi<ApiCommunity>().getSecondCommentList(userId, commentId, pageNum, pageSize)
        }

    suspend fun publishArticle(
        post: PostArticle
    ): ApiResult<BizResult<Int>> =
        request {
            // Unlike the map-based posts, this body is built inside the request block, so a
            // failure while building it happens within request.
            val body = post.toRequestBody()
            getApi<ApiCommunity>().postPublishArticle(body)
        }


    /** 获取配置秘钥
     *
     */
    suspend fun getConfigKey(): ApiResult<BizResult<String>> = request {
        api.getConfigKey()
    }

    /** 设置当前位置
     *
     */
    suspend fun getSetPosition(): ApiResult<BizResult<String?>> = request {
        // Longitude goes before latitude, and both are read from the shared location values each
        // time this runs.
        api.getSetPosition(globalLongitude, globalLatitude)
    }

    /** 实名认证
     *
     */
    suspend fun putAuthCert(
        userId: Long,
        companyName: String,
        businessLicense: String,
        authorizationBook: String,
        remark: String
    ): ApiResult<BizResult<Int>> = createRequestBody(mapOf("userId" to userId,
        "companyName" to companyName,
        "businessLicense" to businessLicense,
        "authorizationBook" to authorizationBook,
        "remark" to remark)).let {
        // The body is built outside the request block, so anything createRequestBody throws
        // surfaces before request runs.
        request {
            api.putAuthCert(it)
        }
    }

    /** 删除投票
     *
     */
    suspend fun getDelVote(id: Long): ApiResult<BizResult<Int>> = request {
        api.getDelVote(id)
    }

    /** 分享信息
     *
     */
    suspend fun getShare(userId: Long, articleId: Long): ApiResult<BizResult<ShareData>> = request {
        api.getShare(userId, articleId)
    }

    /** 未审核/未通过申请人员审核
     *
     */
    suspend fun putCircleMemberAudit(
        userId: Long,
        circleId: Long,
        auditStatus: Int
    ): ApiResult<BizResult<Int>> = createRequestBody(mapOf("userId" to userId,
        "circleId" to circleId,
        "auditStatus" to auditStatus)).let {
        // auditStatus is sent as a raw Int, and no range is checked here.
        request {
            api.putCircleMemberAudit(it)
        }
    }

    /** 字典数据
     *
     */
    suspend fun getDictData(
        type: DictType
    ): ApiResult<BizResult<List<DictData>>> = request {
        // Only the enum's type value is sent, not the DictType itself.
        api.getDictData(type.type)
    }

    /** 查看用户认证强度分数
     *
     */
    suspend fun getStrength(userId: Long): ApiResult<BizResult<Strength>> = request {
        api.getStrength(userId)
    }

    /** 修改收发币地址
     *
     */
    suspend fun putEditAddress(
        id: Long,
        userId: Long,
        userName: String,
        hashAdd: String
    ): ApiResult<BizResult<Int>> = createRequestBody(mapOf("id" to id,
        "userId" to userId,
        "userName" to userName,
        "hashAdd" to hashAdd)).let {
        request {
            api.putEditAddress(it)
        }
    }

    /** 发现圈子
     *
     */
    suspend fun getDiscoverCircle(
        circleType: Int,
        circleName: String,
        pageNum: Int,
        pageSize: Int
    ): ApiResult<BizResult<List<Circle>>> = request {
        // The filter and paging values are passed through unchecked.
        api.getDiscoverCircle(circleType, circleName, pageNum, pageSize)
    }

    /** 指导认证强度增加列表
     *
     */
    suspend fun getStrengthAddList(pageNum: Int, pageSize: Int): ApiResult<BizResult<Rows<StrengthItem>>> = request {
        api.getStrengthAddList(pageNum, pageSize)
    }


    /** 编辑圈名称、公告 */
    suspend fun putEditCircle(circle: PostCreateCircle): ApiResult<BizResult<Int>>{
        // The whole circle object is serialized as the body, so every field it holds is sent.
        return request(apiCall = {getApi<ApiCircle>().putEditCircle(circle.toRequestBody())})
    }

    /** 编辑 */
    suspend fun getEditVote(id:Long,title:String,content:String,endTime:String): ApiResult<BizResult<String>>{
        // The map keys become the body's field names, so renaming a key changes the request.
        return request(apiCall = {
            getApi<ApiMine>().getEditVote(mapOf("id" to id,"title" to title,"content" to content,"endTime" to endTime).toRequestBody())
        })
    }

    suspend fun getStrengthList(userId:Long,pageNum:Int,pageSize:Int): ApiResult<BizResult<List<StrengthItem>>>{
        // pageNum and pageSize are passed on unchanged; no range check is done here.
        return request(apiCall = {getApi<Api>().getStrengthList(userId, pageNum, pageSize)})
    }

    /** 编辑公告 */
    suspend fun putEditCircleNotice(userId:Long,id:Long,circleNotice:String): ApiResult<BizResult<Int>>{
        // Only these three fields are sent, unlike putEditCircle, which sends the whole object.
        return request(apiCall = {
            getApi<ApiCircle>().putEditCircleNotice(mapOf("userId" to userId,"id" to id,"circleNotice" to circleNotice).toRequestBody())
        })
    }

    /** 粉丝列表 */
    suspend fun getFansList(userId:Long,pageNum:Int,pageSize:Int): ApiResult<BizResult<List<User>>>{
        return request(apiCall = {getApi<ApiMine>().getFansList(userId, pageNum, pageSize)})
    }

    suspend fun getSubjectList(): ApiResult<BizResult<List<Subject>>>{
        return request(apiCall = {getApi<ApiCommunity>().getSubjectList()})
    }

    /** 编辑任务 */
    suspend fun putEditTask(id:Long,userId: Long,title:String,content:String,endTime:String): ApiResult<BizResult<Int>>{
        // Same map-to-body pattern as getEditVote, with userId added.
        return request(apiCall = {
            getApi<ApiMine>().putEditTask(mapOf("id" to id,"userId" to userId,"title" to title,"content" to content,"endTime" to endTime).toRequestBody())
        })
    }

    /** 收藏列表 */
    suspend fun getFavoritesList(userId:Long,pageNum:Int,pageSize:Int): ApiResult<BizResult<List<Article>>>{
        return request(apiCall = {getApi<ApiMine>().getFavoritesList(userId, pageNum, pageSize)})
    }

    /** 系统消息列表 */
    suspend fun getSystemNotice(): ApiResult<BizResult<List<SystemNotice>>>{
        // Takes no arguments, so this list is neither paged nor filtered by user here.
        return request(apiCall = {getApi<Api>().getSystemNotice()})
    }

    /** 清除最近搜索 */
    suspend fun removeRecentSearchList(userId: Long): ApiResult<BizResult<Int>>{
        // Takes only userId and sends no body.
        return request(apiCall = {getApi<ApiCommunity>().removeRecentSearchList(userId)})
    }

    /** 关注文章列表 */
    suspend fun getFollowArticleList(userId:Long,pageNum:Int,pageSize:Int): ApiResult<BizResult<List<Article>>>{
        return request(apiCall = {getApi<ApiHome>().getFollowArticleList(userId, pageNum, pageSize)})
    }

	// task ##########################################################################################

	//task Detail
	suspend fun getTaskDetail(id: Long): ApiResult<BizResult<Task>> {
		return request { getApi<ApiMine>().getTaskDetail(id) }
	}

	// community ##########################################################################################
	// topping
	suspend fun top(articleId: Long, userId: Long): ApiResult<BizResult<Int?>> {
		// Both ids are Long and are keyed by name here, so swapping articleId and userId at a call
		// site would send each under the wrong key without a compile error; the result payload is
		// Int? and may be null.
		val params = mapOf(
			"userId" to userId,
			"articleId" to articleId
		)

		// toRequestBody turns the two-entry map into the body that postTop sends.
		return request { getApi<ApiCommunity>().postTop(toRequestBody(params)) }
	}

	//get follow list
	suspend fun getFollowList(
		userId: Long, pageNum: Int, pageSize: Int
	): ApiResult<BizResult<List<User>>> {
		return request { getApi<ApiMine>().getFollowList(userId, pageNum, pageSize) }
	}

	// mine ##########################################################################################

	//get task list
	suspend fun getTaskList(
		userId: Long?, pageNum: Int, pageSize: Int
	): ApiResult<BizResult<TaskList>> {
		// Unlike the other user lookups, userId is nullable here and is forwarded unchanged, so a
		// null reaches the service method as is.
		return request { getApi<ApiMine>().getTaskList(userId, pageNum, pageSize) }
	}

	//has security
	suspend fun getHasSecurity(userId: Long): ApiResult<BizResult<ResultBoolean>> {
		return request { getApi<ApiMine>().getHasSecurity(userId) }
	}

	//team rank
	suspend fun getTeamRank(
		userId: Long,
		searchValue: Int,
		pageNum: Int,
		pageSize: Int
	): ApiResult<BizResult<TeamRank>> {
		return request { getApi<ApiMine>().getTeamRank(userId, searchValue, pageNum, pageSize) }
	}

	//get im token
	suspend fun getIMToken(imGroupId: String): ApiResult<BizResult<IMToken>> {
		// This call goes through the base Api service rather than ApiMine and keys on a String
		// group id.
		return request { getApi<Api>().getIMToken(imGroupId) }
	}

	//get team
	suspend fun getTeamUserList(
		teamId: Long,
		searchValue: Int,
		userType: Int?,
		pageNum: Int,
		pageSize: Int
	): ApiResult<BizResult<TeamList>> {
		// userType is nullable and forwarded unchanged along with the paging values.
		return request {
			getApi<ApiMine>().getTeamUserList(
				teamId, searchValue, userType, pageNum, pageSize
			)
		}
	}

	/**
	 * Uses the circle service and takes no paging arguments, so the whole member list comes back
	 * in one response.
	 */
	suspend fun getMemberAll(circleId: Long): ApiResult<BizResult<List<IMUserMapping>>> {
		return request { getApi<ApiCircle>().getMemberAll(circleId) }
	}

	suspend fun getTodayReadValue(
		userId: Long
	): ApiResult<BizResult<TodayReadValue>> {
		return request { getApi<ApiHome>().getTodayReadValue(userId) }
	}

	suspend fun getMessageList(pageNum: Int, pageSize: Int): ApiResult<BizResult<Rows<Message>>> {
		// Paged messages come back wrapped in Rows, unlike the plain List returned by
		// getFollowList.
		return request { getApi<Api>().getMessageList(pageNum, pageSize) }
	}


    /**
     * Paging values go to the API as given; pageNum and pageSize are not checked here.
     */
    suspend fun getTradeList(userId:Long,currency:Int,type:Int,busCode:String,pageNum:Int,pageSize:Int): ApiResult<BizResult<PointDetails>> = request{
        apiMine.getTradeList(userId,currency,type,pageNum,pageSize)
    }

    suspend fun getMyCircle(
        circleName: String,
        sign: Int,
        userId: Long,
        pageNum: Int,
        pageSize: Int
    ): ApiResult<BizResult<List<Circle>>> = request {
        apiCircle.getMyCircle(
            circleName,
            sign,
            userId,
            pageNum,
            pageSize
        )
    }

    /**
     * The payload type is a nullable list, so callers must handle missing data as well as an empty
     * list.
     */
    suspend fun getMyCircleAll():ApiResult<BizResult<List<IMGroupMapping>?>> = request {
        apiCircle.getMyCircleAll()
    }

    suspend fun getUpdateIdentity(): ApiResult<BizResult<String>> = request {
        api.getUpdateIdentity()
    }

    /**
     * The payload may be null, as in getMyCircleAll.
     */
    suspend fun getMyCommunityList():ApiResult<BizResult<List<Dict>?>> = request {
        api.getMyCommunityList()
    }

    suspend fun getUpdateStrength(id: String, type:String): ApiResult<BizResult<Int>> = request {
        api.getUpdateStrength(id,type)
    }

    suspend fun getMyNode(userId: Long, pageNum: Int = 1, pageSize: Int = 20): ApiResult<BizResult<MyNode>> = request {
        apiMine.getMyNode(userId, pageNum, pageSize)
    }

    suspend fun getUpgrade(type: String,versionCode:Long):ApiResult<BizResult<Upgrade>> = request {
        api.getUpgrade(type,versionCode)
    }

    /**
     * The team payload is nullable, so a successful result can still carry no team.
     */
    suspend fun getMyTeam(userId:Long):ApiResult<BizResult<MyTeam?>> = request {
        apiMine.getMyTeam(userId)
    }

    suspend fun addComment(
        articleId:Long,
        userId:Long,
        commentType:Long,
        commentContent:String?,
        parentId:Long?,
        toUserId:Long?
    ):ApiResult<BizResult<Int>>{
        // The comment fields are sent as one map-built body, unlike the other calls, which take
        // separate arguments. commentContent, parentId and toUserId may be null and are put in the
        // map as given.
        val params=toRequestBody(mapOf(
            "userId" to userId,
            "articleId" to articleId,
            "commentType" to commentType,
            "commentContent" to commentContent,
            "parentId" to parentId,
            "toUserId" to toUserId
        ))
        // Only the API call runs inside request; the body is built before it.
        return request{
            apiCommunity.postAddComment(params)
        }
    }

    suspend fun getMyVote():ApiResult<BizResult<MyVote>> = request {
        apiMine.getMyVote()
    }


    suspend fun getUserDetail(userId: Long): ApiResult<BizResult<User>> = request { getApi<ApiMine>().getUserDetail(userId) }

    suspend fun getMyWallet(userId: Long): ApiResult<BizResult<MyPoints>> = request { getApi<ApiMine>().getMyWallet(userId) }

    suspend fun getUserInfo(userId: Long): ApiResult<BizResult<User>> = request { getApi<Api>().getUserInfo(userId) }

    suspend fun addFavorites(articleId: Long, userId: Long): ApiResult<BizResult<Int?>> {
        // Both ids travel in a body built from a two-entry map, whereas the other methods pass
        // their arguments straight to the API method.
        val requestBody = toRequestBody(
            mapOf(
                "userId" to userId,
                "articleId" to articleId
            )
        )
        return request { getApi<ApiCommunity>().postAddFavorites(requestBody) }
    }

    suspend fun getNativeArticleList(
        userId: Long,
        pageNum: Int,
        pageSize: Int,
        longitude: Double,
        latitude: Double
    ): ApiResult<BizResult<List<Article>>> = request {
        // All five arguments are forwarded unchanged and in declaration order.
        getApi<ApiHome>().getNativeArticleList(
            userId,
            pageNum,
            pageSize,
            longitude,
            latitude
        )
    }

    suspend fun getUserLevel(): ApiResult<BizResult<UserLevel>> = request { getApi<ApiMine>().getUserLevel() }

    /**
     * Pairs with cancelBlock below, which sends the same toUserId to getCancelBlock.
     */
    suspend fun block(toUserId: Long): ApiResult<BizResult<Int>> = request { getApi<ApiMine>().getBlock(toUserId) }

    suspend fun getNodeCityRank(searchValue: Int, pageNum: Int, pageSize: Int): ApiResult<BizResult<NodeRank>> = request {
        getApi<ApiMine>().getNodeCityRank(
            searchValue,
            pageNum,
            pageSize
        )
    }

    suspend fun getUserReadValueRank(userId: Long, pageNum: Int, pageSize: Int): ApiResult<BizResult<UserReadValueRank>> = request {
        getApi<ApiHome>().getUserReadValueRank(
            userId,
            pageNum,
            pageSize
        )
    }

    suspend fun cancelBlock(toUserId: Long): ApiResult<BizResult<Int>> = request {
        getApi<ApiMine>().getCancelBlock(toUserId)
    }

    /**
     * @param userId  用户id
     */
    suspend fun getNodeList(userId: Long, type: Int): ApiResult<BizResult<NodeList>> = request(NodeListTypeSetter(type)) {
        // Only this call passes an extra argument to request, a NodeListTypeSetter built from type,
        // so type reaches both the API and that callback.
        getApi<ApiMine>().getNodeList(userId, type)
    }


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
        val requestBody: RequestBody = toRequestBody(map)
        return request { getApi<ApiCommunity>().deleteFavorites(requestBody) }
    }

    suspend fun getNodeList4(code: String): ApiResult<BizResult<NodeList>> = request {
        getApi<ApiMine>().getNodeList4(code)
    }


    suspend fun getNodes(): ApiResult<BizResult<List<Nodes>>> = request { getApi<ApiMine>().getNodes() }

    /**
     * pageNum and pageSize go to the server unchanged, with no range check here.
     */
    suspend fun getNodeTradeDetails(nodeId: Long, pageNum: Int, pageSize: Int): ApiResult<BizResult<NodeEnergyList>> =
        request { getApi<ApiMine>().getNodeTradeDetails(nodeId, pageNum, pageSize) }

    suspend fun getNoticeList(pageNum: Int, pageSize: Int): ApiResult<BizResult<List<NoticeMessage>>> =
        request { getApi<Api>().getNoticeList(pageNum, pageSize) }

    suspend fun getNoticeInfo(noticeId: Long): ApiResult<BizResult<NoticeMessage>> =
        request { getApi<Api>().getNoticeInfo(noticeId) }

    // The request body is built once, before the request is started.
    suspend fun postAddAddress(userId: Long, userName: String, hashAdd: String): ApiResult<BizResult<Int>> =
        mapOf("userId" to userId, "userName" to userName, "hashAdd" to hashAdd).toRequestBody().let {
            // The map keys become the body's field names, so renaming a key changes what the
            // server receives.
            request { getApi<ApiMine>().postAddAddress(it) }
        }

    suspend fun deleteTask(id: Long): ApiResult<BizResult<Int>> = request { getApi<ApiMine>().deleteTask(id) }

    suspend fun getWXPayResult(state: String): ApiResult<BizResult<String>> =
        request { getApi<ApiMine>().getWXPayResult(state) }

    suspend fun deleteAddress(id: Long): ApiResult<BizResult<Int>> = request { getApi<ApiMine>().deleteAddress(id) }

    /**
     * Here the body is built inside the lambda, so conversion runs only when request executes the
     * block.
     */
    suspend fun postAddCircle(post: PostCreateCircle): ApiResult<BizResult<Int>> =
        request { getApi<ApiCircle>().postAddCircle(post.toRequestBody()) }

    suspend fun deleteCircleMember(userId: Long, circleId: Long): ApiResult<BizResult<Int>> =
        mapOf("userId"  to userId, "circleId" to circleId).toRequestBody().let {
            // Both ids travel together in one body.
            request { getApi<ApiCircle>().deleteCircleMember(it) }
        }

    suspend fun getZTValue(): ApiResult<BizResult<ZTValue>> = request { getApi<ApiHome>().getZTValue() }

    /**
     * ids is sent as a single string and is not split or checked here.
     */
    suspend fun getAddMyCommunityList(ids: String): ApiResult<BizResult<String>> =
        request { getApi<Api>().getAddMyCommunityList(ids) }



    /**
     * The map keys are the field names sent, so swapping the two ids reverses who follows whom.
     */
    suspend fun postAddFollow(followUserId: Long, fansUserId: Long): ApiResult<BizResult<Int>> {
        val body = createRequestBody(mapOf(
            "followUserId" to followUserId,
            "fansUserId" to fansUserId
        ))
        return request {
            api.postAddFollow(body)
        }
    }

    suspend fun getAddVote(title: String, content: String,endTime: String): ApiResult<BizResult<String>> {
        val body = createRequestBody(mapOf("title" to title, "content" to content,"endTime" to endTime))
        // Unlike postAddFollow, this call goes through getApiMine, so moving it changes which
        // accessor serves it.
        return request {
            apiMine.getAddVote(body)
        }
    }

    /**
     * The paging values are passed on unchanged, because this layer does not check their range.
     */
    suspend fun getPersonalEnergyRank(userId: Long,pageNum: Int, pageSize: Int): ApiResult<BizResult<EnergyRank>> = request {
        apiMine.getPersonalEnergyRank(userId,pageNum, pageSize)
    }

    suspend fun postAddPicket(userId: Long): ApiResult<BizResult<Int>> {
        val body = createRequestBody(mapOf("userId" to userId))
        return request {
            api.postAddPicket(body)
        }
    }

    suspend fun getAddressList(userId: Long, pageNum: Int, pageSize: Int): ApiResult<BizResult<AddressList>> = request {
        apiMine.getAddressList(userId, pageNum, pageSize)
    }

    suspend fun getPersonalReadValueRank(userId: Long, pageNum: Int, pageSize: Int): ApiResult<BizResult<ReadValueRank>> = request {
        apiMine.getPersonalReadValueRank(userId, pageNum, pageSize)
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
        return request {
            api.postAddReport(body)
        }
    }

    /**
     * A null articleCategory is passed through to the API call as it is.
     */
    suspend fun getAdjustArticle(articleId: Long, articleCategory: String?): ApiResult<BizResult<String>> = request {
        api.getAdjustArticle(articleId,articleCategory)
    }

    suspend fun getPicketArticle(userId: Long, reportId: Long, contentId: Long): ApiResult<BizResult<Article>> = request {
        api.getPicketArticle(userId,reportId,contentId)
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
        return request {
            apiMine.postAddTask(body)
        }
    }

    suspend fun getAgreement(id: Int): ApiResult<BizResult<Agreement>> = request {
        api.getAgreement(id)
    }

    suspend fun getPicketComment(
        userId: Long,
        reportId: Long,
        contentId: Long
    ): ApiResult<BizResult<Comment>> {
        // The three ids go to Api as separate arguments rather than in a body.
        return request {
            getApi<Api>().getPicketComment(userId, reportId, contentId)
        }
    }
    suspend fun postAuthWX(
        userId: Long, wxCode: String
    ): ApiResult<BizResult<Int>> {
        // The request body is built once, before the request runs.
        return createRequestBody(mapOf("userId" to userId, "wxCode" to wxCode)).let {
            request {
                getApi<ApiMine>().postAuthWX(it)
            }
        }
    }
    suspend fun getArticleDetail(
        articleId: Long,
        userId: Long
    ): ApiResult<BizResult<Article>> {
        return request {
            getApi<ApiCommunity>().getArticleDetail(articleId, userId)
        }
    }
    /**
     * Returns one page of StoredValue for a user and currency; pageNum and pageSize pass through
     * unchanged.
     */
    suspend fun getPledgeList(
        userId: Long,
        currency: Int,
        pageNum: Int,
        pageSize: Int
    ): ApiResult<BizResult<StoredValue>> {
        return request {
            getApi<ApiMine>().getPledgeList(userId, currency, pageNum, pageSize)
        }
    }

    suspend fun postCancelFollow(
        followUserId: Long, fansUserId: Long
    ): ApiResult<BizResult<Int>> {
        // Both ids travel together in one body, so the server receives the follower and the
        // followed user in a single request.
        return createRequestBody(
            mapOf(
                "followUserId" to followUserId,
                "fansUserId" to fansUserId
            )
        ).let {
            request {
                getApi<Api>().postCancelFollow(it)
            }
        }
    }

    suspend fun getBanner(bannerOneType: Int, bannerTwoType: Int): ApiResult<BizResult<List<Banner>>> {
        return request {
            getApi<ApiHome>().getBanner(bannerOneType, bannerTwoType)
        }
    }

    /**
     * Same as getPledgeList but adds a status filter; it goes to a separate ApiMine method, so the
     * two lists are fetched independently.
     */
    suspend fun getPledgeListV2(
        userId: Long,
        currency: Int,
        status: Int,
        pageNum: Int,
        pageSize: Int
    ): ApiResult<BizResult<StoredValue>> {
        return request {
            getApi<ApiMine>().getPledgeListV2(userId, currency, status, pageNum, pageSize)
        }
    }

    suspend fun postCircleMemberAdd(
        userId: Long, circleId: Long
    ): ApiResult<BizResult<Int>> {
        // The map holds exactly two keys, userId and circleId, and both are always sent.
        return createRequestBody(
            mapOf(
                "userId" to userId,
                "circleId" to circleId
            )
        ).let {
            request {
                getApi<ApiCircle>().postCircleMemberAdd(it)
            }
        }
    }

    /**
     * The single type value selects which categories come back as a list.
     */
    suspend fun getCategoryType(type: Int): ApiResult<BizResult<List<CategoryType>>> {
        return request {
            getApi<Api>().getCategoryType(type)
        }
    }

    suspend fun getPledgeRate(currency: Int): ApiResult<BizResult<List<StoredValueRate>>> {
        return request {
            getApi<ApiMine>().getPledgeRate(currency)
        }
    }

    suspend fun postCreateOrder(
        scene: String,
        payMode: String,
        memberConfigId: String,
        companyName: String,
        businessLicense: String,
        authorizationBook: String
    ): ApiResult<BizResult<VIPOrder>> {
        // Every one of the six string fields is always put in the body, so empty strings are sent
        // as they are rather than left out.
        return createRequestBody(
            mapOf(
                "scene" to scene,
                "payMode" to payMode,
                "memberConfigId" to memberConfigId,
                "companyName" to companyName,
                "businessLicense" to businessLicense,
                "authorizationBook" to authorizationBook
            )
        ).let {
            request {
                getApi<ApiMine>().postCreateOrder(it)
            }
        }
    }
}
