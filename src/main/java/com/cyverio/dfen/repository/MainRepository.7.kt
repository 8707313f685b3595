/*
 * Each suspend function makes one remote call and returns its BizResult payload wrapped in
 * ApiResult. Every method passes a lambda to the inherited request helper, and the lambda fetches
 * a service interface chosen by getApi's type argument. The class keeps no state between calls, so
 * callers may use them in any order. Arguments go straight to the service method, except in top,
 * which builds a request body.
 */
package com.cyverio.dfen.repository

import com.kotlin.android.api.api.Api
import com.kotlin.android.api.api.ApiCircle
import com.kotlin.android.api.api.ApiCommunity
import com.kotlin.android.api.api.ApiHome
import com.kotlin.android.api.api.ApiMine
import com.kotlin.android.api.base.BaseRepository
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Message
import com.kotlin.android.app.data.common.Rows
import com.kotlin.android.app.data.common.TodayReadValue
import com.kotlin.android.app.data.im.IMUserMapping
import com.kotlin.android.app.data.login.IMToken
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.mine.ResultBoolean
import com.kotlin.android.app.data.mine.Task
import com.kotlin.android.app.data.mine.TaskList
import com.kotlin.android.app.data.mine.TeamList
import com.kotlin.android.app.data.mine.TeamRank
import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.retrofit.toRequestBody

class MainRepository : BaseRepository() {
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
}
