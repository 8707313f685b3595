/*
 * Deletes a task by id: execute runs the file-private request on the IO dispatcher, hands the
 * outcome to onError or onResult, and then cancels the scope it received.
 */
package app.scope

import app.network.request
import app.repository.DeleteTaskCall
import com.kotlin.android.retrofit.base.handleResult
import com.kotlin.android.app.data.BizResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

class DeleteTaskCoroutine(private val appScope: AppScope, private val taskId:Long, private val onError: ((String) -> Unit)?, private val onResult: ((BizResult<Int>) -> Unit)?) {

    suspend fun execute(scope: CoroutineScope) {

        // Await suspends here until the IO call ends; a thrown exception skips the callbacks and
        // the cancel.
        val result = scope.async(Dispatchers.IO) {
            DeleteTaskRequest(appScope, taskId)()
        }.await()

        handleResult(result, onEmpty = {
            onError?.invoke("数据为空")
        }, onError = {
            onError?.invoke(it.orEmpty())
        }, onNetError = {
            onError?.invoke(it)
        }, onSuccess = {
            onResult?.invoke(it)
        })
        scope.cancel()
    }
}

/**
 * Needs no session user id; only the task id is passed to the call.
 */
private class DeleteTaskRequest(private val appScope: AppScope, private val taskId: Long){
    suspend operator fun invoke() = run {
        val repository = appScope.apiService
        repository.request<BizResult<Int>>(block = { DeleteTaskCall(repository, taskId)() })
    }
}
