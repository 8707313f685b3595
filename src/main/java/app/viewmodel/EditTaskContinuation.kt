package app.viewmodel

import com.kotlin.android.app.data.BizResult
import network.request
import app.user.UserSession
import app.util2.toJsonRequestBody

suspend fun MainViewModel.editTask(
    id: Long,
    title: String,
    content: String,
    endTime: String
): BizResult<*> {
    // Same fields as addTask, plus id, which selects the task to edit.
    val body = mapOf(
        "id" to id,
        "userId" to UserSession.get().userId,
        "title" to title,
        "content" to content,
        "endTime" to endTime
    ).toJsonRequestBody()
    return repo.request {
        repo.editTask(body)
    }
}
