/*
 * Exposes suspend functions that each forward one request to the Retrofit service interface chosen
 * by getApi's type argument, and return the ApiResult that safeApiCall builds from it. Write calls
 * turn either a PostCreateCircle object or a map of named fields into a request body. List calls
 * pass the user id and paging values as plain arguments. The methods share no state and can be
 * called in any order.
 */
package com.cyverio.dfen.repository

import com.kotlin.android.api.api.Api
import com.kotlin.android.api.api.ApiCircle
import com.kotlin.android.api.api.ApiCommunity
import com.kotlin.android.api.api.ApiHome
import com.kotlin.android.api.api.ApiMine
import com.kotlin.android.api.base.BaseRepository
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.PostCreateCircle
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.common.StrengthItem
import com.kotlin.android.app.data.common.SystemNotice
import com.kotlin.android.app.data.community.Subject
import com.kotlin.android.app.data.login.User
import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.retrofit.toRequestBody

/**
 * Declares no fields of its own and relies on safeApiCall and getApi from BaseRepository.
 */
class MainRepository : BaseRepository() {

    /** 编辑圈名称、公告 */
    suspend fun putEditCircle(circle: PostCreateCircle): ApiResult<BizResult<Int>>{
        // The whole circle object is serialized as the body, so every field it holds is sent.
        return safeApiCall(block = {getApi<ApiCircle>().putEditCircle(circle.toRequestBody())})
    }

    /** 编辑 */
    suspend fun getEditVote(id:Long,title:String,content:String,endTime:String): ApiResult<BizResult<String>>{
        // The map keys become the body's field names, so renaming a key changes the request.
        return safeApiCall(block = {
            getApi<ApiMine>().getEditVote(mapOf("id" to id,"title" to title,"content" to content,"endTime" to endTime).toRequestBody())
        })
    }

    suspend fun getStrengthList(userId:Long,pageNum:Int,pageSize:Int): ApiResult<BizResult<List<StrengthItem>>>{
        // pageNum and pageSize are passed on unchanged; no range check is done here.
        return safeApiCall(block = {getApi<Api>().getStrengthList(userId, pageNum, pageSize)})
    }

    /** 编辑公告 */
    suspend fun putEditCircleNotice(userId:Long,id:Long,circleNotice:String): ApiResult<BizResult<Int>>{
        // Only these three fields are sent, unlike putEditCircle, which sends the whole object.
        return safeApiCall(block = {
            getApi<ApiCircle>().putEditCircleNotice(mapOf("userId" to userId,"id" to id,"circleNotice" to circleNotice).toRequestBody())
        })
    }

    /** 粉丝列表 */
    suspend fun getFansList(userId:Long,pageNum:Int,pageSize:Int): ApiResult<BizResult<List<User>>>{
        return safeApiCall(block = {getApi<ApiMine>().getFansList(userId, pageNum, pageSize)})
    }

    suspend fun getSubjectList(): ApiResult<BizResult<List<Subject>>>{
        return safeApiCall(block = {getApi<ApiCommunity>().getSubjectList()})
    }

    /** 编辑任务 */
    suspend fun putEditTask(id:Long,userId: Long,title:String,content:String,endTime:String): ApiResult<BizResult<Int>>{
        // Same map-to-body pattern as getEditVote, with userId added.
        return safeApiCall(block = {
            getApi<ApiMine>().putEditTask(mapOf("id" to id,"userId" to userId,"title" to title,"content" to content,"endTime" to endTime).toRequestBody())
        })
    }

    /** 收藏列表 */
    suspend fun getFavoritesList(userId:Long,pageNum:Int,pageSize:Int): ApiResult<BizResult<List<Article>>>{
        return safeApiCall(block = {getApi<ApiMine>().getFavoritesList(userId, pageNum, pageSize)})
    }

    /** 系统消息列表 */
    suspend fun getSystemNotice(): ApiResult<BizResult<List<SystemNotice>>>{
        // Takes no arguments, so this list is neither paged nor filtered by user here.
        return safeApiCall(block = {getApi<Api>().getSystemNotice()})
    }

    /** 清除最近搜索 */
    suspend fun removeRecentSearchList(userId: Long): ApiResult<BizResult<Int>>{
        // Takes only userId and sends no body.
        return safeApiCall(block = {getApi<ApiCommunity>().removeRecentSearchList(userId)})
    }

    /** 关注文章列表 */
    suspend fun getFollowArticleList(userId:Long,pageNum:Int,pageSize:Int): ApiResult<BizResult<List<Article>>>{
        return safeApiCall(block = {getApi<ApiHome>().getFollowArticleList(userId, pageNum, pageSize)})
    }
}
