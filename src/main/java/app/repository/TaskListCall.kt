/*
 * Requests one page of tasks through ApiMine's getTaskList.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine

/** 任务列表 */
internal class TaskListCall(private val repository: MainRepository, private val userId: Long?, private val pageNum: Int, private val pageSize: Int) {
    /**
     * userId is nullable and is passed on as is, so a null reaches getTaskList.
     */
    suspend operator fun invoke() = repository.getApi<ApiMine>().getTaskList(userId, pageNum, pageSize)
}
