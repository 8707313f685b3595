/*
 * Holds a user id, keyword, page and page size and passes them, in that order, to getQueryUser on
 * Api.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.Api

class QueryUserContinuation(
    private val repository: MainRepository,
    private val userId: Long,
    private val keyword: String,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun execute() = repository.getApi<Api>().getQueryUser(userId, keyword, page, pageSize)
}
