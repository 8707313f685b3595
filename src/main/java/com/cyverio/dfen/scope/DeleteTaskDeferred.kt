/*
 * Deletes a task by id through the repository taken from the given AppScope, and returns the
 * repository's ApiResult when execute runs.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

private class DeleteTaskDeferred(
    private val scope: AppScope,
    private val id: Long,
) {
    suspend fun execute(): ApiResult<BizResult<Int>> =
        scope.repo.deleteTask(id)
}
