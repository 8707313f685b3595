/*
 * Runs one task-edit request on the IO dispatcher and waits for it, logs the result, and routes it
 * through handleResult to the caller's error or success handler.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.ktx.ext.log.i
import com.kotlin.android.retrofit.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

internal class EditTaskCoroutine(
    private val scope: AppScope,
    private val id: Long,
    private val title: String,
    private val content: String,
    private val endTime: String,
    private val error: ((String?) -> Unit)?,
    private val success: ((BizResult<Int>) -> Unit)?
) {
    suspend fun invoke(
        coroutine: CoroutineScope
    ): Unit = coroutine.run {
        val await = async(Dispatchers.IO) {
            scope.editTaskDeferred(id, title, content, endTime)
        }.await().also { it.i() }
        handleResult(
            result = await,
            onEmpty = EditTaskEmptyDataError(error),
            onError = EditTaskErrorNullable(error),
            onNetError = EditTaskError(error),
            onSuccess = EditTaskSuccess(success)
        )
        // Cancels the whole scope passed in, so any other work in that scope also stops.
        cancel()
    }
}
