/*
 * Stores a category id, keyword, page and page size, and on execute forwards them in that order to
 * getDiscoverCircle on ApiCircle.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiCircle

class DiscoverCircleContinuation(
    private val repository: MainRepository,
    private val categoryId: Int,
    private val keyword: String,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun execute() = repository.getApi<ApiCircle>().getDiscoverCircle(categoryId, keyword, page, pageSize)
}
