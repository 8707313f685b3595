/*
 * Sends the set-top request with the article id before the current user id, the reverse of the
 * share request's order.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

internal suspend fun AppScope.topDeferred(articleId: Long): ApiResult<BizResult<Int>> {
    return repo.setTop(articleId, UserManager.getInstanceLazy().userId)
}
