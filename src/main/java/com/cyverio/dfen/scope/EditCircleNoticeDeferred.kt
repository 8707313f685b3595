/*
 * Suspends on the repository call that edits a circle's notice. It reads the current user's id
 * from UserManager at call time and passes it before circleId and notice, then returns the
 * ApiResult unchanged.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

/**
 * 编辑圈子公告
 */
suspend fun AppScope.editCircleNoticeDeferred(
    circleId: Long,
    notice: String
): ApiResult<BizResult<Int>> {
    return repo.putEditCircleNotice(
        UserManager.instance.userId,
        circleId,
        notice
    )
}
