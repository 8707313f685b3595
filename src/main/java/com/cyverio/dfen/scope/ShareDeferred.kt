/*
 * Fetches share data for an article as the current user and returns the repository's wrapped
 * result without unwrapping it.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.ShareData
import com.kotlin.android.retrofit.api.ApiResult

internal suspend fun AppScope.shareDeferred(articleId: Long): ApiResult<BizResult<ShareData>> {
    return repo.getShare(UserManager.instance.userId, articleId)
}
