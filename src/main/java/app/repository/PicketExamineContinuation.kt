/*
 * Sends the stored request body to postPicketExamine on Api and returns whatever that call yields.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.Api

import okhttp3.RequestBody

class PicketExamineContinuation(
    private val repository: MainRepository,
    private val body: RequestBody
) {
    suspend fun execute() = repository.getApi<Api>().postPicketExamine(body)
}
