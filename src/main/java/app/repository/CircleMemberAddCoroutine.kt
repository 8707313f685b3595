/*
 * Defers one circle-member-add request until a coroutine calls execute.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiCircle
import okhttp3.RequestBody

/**
 * desc: 圈子成员加入
 */
class CircleMemberAddCoroutine(
        private val repository: MainRepository,
        private val body: RequestBody
) {
    /**
     * Resolves ApiCircle, the only call in this package that uses that service type.
     */
    suspend fun execute() = repository.getApi<ApiCircle>().postCircleMemberAdd(body)
}
