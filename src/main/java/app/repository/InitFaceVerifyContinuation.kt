/*
 * Forwards the held request body to postInitFaceVerify on ApiMine and returns that call's result.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine

import okhttp3.RequestBody

class InitFaceVerifyContinuation(
    private val repository: MainRepository,
    private val body: RequestBody
) {
    suspend fun execute() = repository.getApi<ApiMine>().postInitFaceVerify(body)
}
