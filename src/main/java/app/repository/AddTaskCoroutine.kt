package app.repository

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
     * The caller builds the body; this class passes it on without changes.
     */
    suspend fun execute() = repository.api<ApiMine>().postAddTask(body)
}
