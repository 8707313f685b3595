/*
 * Forwards the held request body to postDescribeFaceVerify on ApiMine and returns that call's
 * result.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine

import okhttp3.RequestBody

class DescribeFaceVerifyContinuation(
    private val repository: MainRepository,
    private val body: RequestBody
) {
    suspend fun execute() = repository.getApi<ApiMine>().postDescribeFaceVerify(body)
}
