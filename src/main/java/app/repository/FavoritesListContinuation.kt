/*
 * Fetches one page of a user's favorites by forwarding user id, page and page size to ApiMine.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiMine

class FavoritesListContinuation(
    private val repository: MainRepository,
    private val userId: Long,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun execute() = repository.getApi<ApiMine>().getFavoritesList(userId, page, pageSize)
}
