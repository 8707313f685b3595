/*
 * Captures a keyword, type, user id, page and page size; invokeSuspend passes them in that order
 * to apiCircle.getMyCircle and returns the result as Any.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
internal class GetMyCircleContinuation(
    private val repository: MainRepository,
    private val keyword: String,
    private val type: Int,
    private val userId: Long,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun invokeSuspend(): Any =
        repository.apiCircle.getMyCircle(keyword, type, userId, page, pageSize)
}
