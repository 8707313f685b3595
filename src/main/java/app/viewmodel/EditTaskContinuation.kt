/*
 * Sends a task edit: the task id, session user id, title, content and end time form a JSON body,
 * and PutEditTaskCall is invoked as a function inside repo.request.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult
import app.repository.PutEditTaskCall
import app.network.request
import app.user.UserSession
import app.util2.toJsonRequestBody

suspend fun MainViewModel.editTask(
    id: Long,
    title: String,
    content: String,
    endTime: String
): ApiResult<BizResult<Int>> {
    val body = mapOf(
        "id" to id,
        "userId" to UserSession.getInstance().getUserId(),
        "title" to title,
        "content" to content,
        "endTime" to endTime
    ).toJsonRequestBody()
    return repo.request(block = { PutEditTaskCall(repo, body)() })
}
