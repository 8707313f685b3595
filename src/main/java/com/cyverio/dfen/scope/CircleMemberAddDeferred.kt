/*
 * Suspends on getRepoFrom's postCircleMemberAdd with the current user id from UserManager and the
 * circle id, returning the ApiResult as is.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

/**
 * 加入圈子异步
 */
private suspend fun AppScope.circleMemberAddDeferred(circleId: Long): ApiResult<BizResult<Int>> {
    return repo.postCircleMemberAdd(UserManager.instance.userId, circleId)
}
