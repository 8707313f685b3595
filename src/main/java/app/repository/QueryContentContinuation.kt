/*
 * Holds a query id, keyword, page and page size and passes them, in that order, to getQueryContent
 * on Api.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.Api

class QueryContentContinuation(
    private val repository: MainRepository,
    private val queryId: Long,
    private val keyword: String,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun execute() = repository.getApi<Api>().getQueryContent(queryId, keyword, page, pageSize)
}
