/*
 * Holds a user id, type, page and page size; invokeSuspend passes them in that order to the
 * repository's api.getReportList.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
internal class GetReportListContinuation(
    private val repository: MainRepository,
    private val userId: Long,
    private val type: Int,
    private val page: Int,
    private val pageSize: Int
){
    suspend fun invokeSuspend(): Any = repository.api.getReportList(userId, type, page, pageSize)
}
