/*
 * Holds a user id, page and page size; invokeSuspend passes them unchanged to api.getStrengthList
 * and returns the result as Any.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
internal class GetStrengthListContinuation(
    private val repository: MainRepository,
    private val userId: Long,
    private val page: Int,
    private val pageSize: Int
){
    suspend fun invokeSuspend(): Any = repository.api.getStrengthList(userId, page, pageSize)
}
