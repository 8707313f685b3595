/*
 * Gives callers one suspend method per backend call. Each method passes its arguments to one of
 * the api, apiMine, apiCircle or apiCommunity handles and runs that call inside request, so every
 * result comes back as an ApiResult wrapping a BizResult. The methods share no state and can be
 * called in any order. Only addComment builds a request body itself; the rest pass their arguments
 * straight through.
 */
package com.cyverio.dfen.repository

import com.kotlin.android.api.base.BaseRepository
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.app.data.common.Dict
import com.kotlin.android.app.data.common.Upgrade
import com.kotlin.android.app.data.im.IMGroupMapping
import com.kotlin.android.app.data.mine.MyNode
import com.kotlin.android.app.data.mine.MyTeam
import com.kotlin.android.app.data.mine.MyVote
import com.kotlin.android.app.data.mine.PointDetails
import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.retrofit.RequestBodyUtil

class MainRepository : BaseRepository() {

    /**
     * Paging values go to the API as given; pageNum and pageSize are not checked here.
     */
    suspend fun getTradeList(userId:Long,currency:Int,type:Int,busCode:String,pageNum:Int,pageSize:Int): ApiResult<BizResult<PointDetails>> = request{
        apiMine.getTradeList(userId,currency,type,busCode,pageNum,pageSize)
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

    suspend fun getMyNode(userId: Long): ApiResult<BizResult<MyNode>> = request {
        apiMine.getMyNode(userId)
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
        val params=RequestBodyUtil.create(mapOf(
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





}
