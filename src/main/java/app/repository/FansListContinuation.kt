/*
 * Fetches one page of fans for a user by forwarding user id, page and page size to ApiMine.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine

class FansListContinuation(
    private val repository: MainRepository,
    private val userId: Long,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun execute() = repository.getApi<ApiMine>().getFansList(userId, page, pageSize)
}
