/*
 * Packages a task-edit request with a prebuilt OkHttp request body as a suspending function
 * returning the raw result.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine
import okhttp3.RequestBody

class PutEditTaskCall(val repository: MainRepository, val body: RequestBody) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.getApi<ApiMine>().putEditTask(body)
    }
}
