/*
 * Holds a user id, page and page size; invokeSuspend passes them unchanged to apiMine.getMyNode
 * and returns the result as Any.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
internal class GetMyNodeContinuation(
    private val repository: MainRepository,
    private val userId: Long,
    private val page: Int,
    private val pageSize: Int
){
    suspend fun invokeSuspend(): Any = repository.apiMine.getMyNode(userId, page, pageSize)
}
