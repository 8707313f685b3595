/*
 * Holds a user id that invokeSuspend passes to apiMine.getCancelFront, returning the result as
 * Any.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
internal class CancelFrontContinuation(
    private val repository: MainRepository,
    private val userId: Long
){
    suspend fun invokeSuspend(): Any = repository.apiMine.getCancelFront(userId)
}
