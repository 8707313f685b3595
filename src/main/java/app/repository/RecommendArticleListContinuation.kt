/*
 * Requests one page of recommended articles for a user through ApiHome, forwarding user id, page
 * and page size unchanged.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiHome

class RecommendArticleListContinuation(
    private val repository: MainRepository,
    private val userId: Long,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun execute() = repository.getApi<ApiHome>().getRecommendArticleList(userId, page, pageSize)
}
