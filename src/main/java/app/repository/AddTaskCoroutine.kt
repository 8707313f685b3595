/*
 * Defers one add-task request until a coroutine calls execute.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine
import okhttp3.RequestBody

/**
 * desc: 添加任务
 */
class AddTaskCoroutine(
        private val repository: MainRepository,
        private val body: RequestBody
) {
    /**
     * Resolves ApiMine from the repository and forwards the stored body unchanged.
     */
    suspend fun execute() = repository.getApi<ApiMine>().postAddTask(body)
}
