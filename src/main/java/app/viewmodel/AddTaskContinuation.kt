/*
 * Builds a JSON body from the session user's id plus the title, content and end time, then runs
 * AddTaskCoroutine inside repo.request and returns its wrapped Int result.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult
import app.repository.AddTaskCoroutine
import app.network.request
import app.user.UserSession
import app.util2.toJsonRequestBody

suspend fun MainViewModel.addTask(title: String, content: String, endTime: String): ApiResult<BizResult<Int>> {
    val body = mapOf(
        "userId" to UserSession.getInstance().getUserId(),
        "title" to title,
        "content" to content,
        "endTime" to endTime
    ).toJsonRequestBody()
    return repo.request(block = { AddTaskCoroutine(repo, body).execute() })
}
