/*
 * Stores one task id and, when invoked in a coroutine, fetches that task's detail through ApiMine.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine

/** 任务详情 */
internal class TaskDetailCall(private val repository: MainRepository, private val taskId: Long) {
    suspend operator fun invoke() = repository.getApi<ApiMine>().getTaskDetail(taskId)
}
