/*
 * Defers one cancel-follow request until a coroutine calls execute.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.Api
import okhttp3.RequestBody

/**
 * desc: 取消关注
 */
class CancelFollowCoroutine(
        private val repository: MainRepository,
        private val body: RequestBody
) {
    /**
     * Uses the general Api service, unlike the ApiMine-based task and password calls.
     */
    suspend fun execute() = repository.getApi<Api>().postCancelFollow(body)
}
