package app.viewmodel

import com.kotlin.android.app.data.BizResult
import network.request
import app.user.UserSession
import app.util2.toJsonRequestBody

suspend fun MainViewModel.addTask(title: String, content: String, endTime: String): BizResult<*> {
    // The user id is read from the session when the body is built, not when the request runs.
    val body = mapOf(
        "userId" to UserSession.get().userId,
        "title" to title,
        "content" to content,
        "endTime" to endTime
    ).toJsonRequestBody()
    return repo.request {
        repo.addTask(body)
    }
}
