/*
 * Calling an instance from a coroutine sends the stored task id to ApiMine's deleteTask.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine

/** 删除任务 */
internal class DeleteTaskCall(private val repository: MainRepository, private val taskId: Long) {
    suspend operator fun invoke() = repository.getApi<ApiMine>().deleteTask(taskId)
}
