/*
 * Sends the set-top request with the article id before the current user id, the reverse of the
 * share request's order.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

@Suppress("UNCHECKED_CAST")
internal suspend fun AppScope.topDeferred(articleId: Long): ApiResult<BizResult<Int>> {
    return repo.top(articleId, UserManager.instance.userId) as ApiResult<BizResult<Int>>
}
