/*
 * Suspends on the repository call that edits a task. It inserts the current user's id from
 * UserManager right after the task id, so the order is id, user id, title, content, endTime, and
 * it returns the ApiResult unchanged.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

/**
 * 编辑任务
 */
suspend fun AppScope.editTaskDeferred(
    id: Long,
    title: String,
    content: String,
    endTime: String
): ApiResult<BizResult<Int>> {
    return repo.putEditTask(
        id,
        UserManager.instance.userId,
        title,
        content,
        endTime
    )
}
