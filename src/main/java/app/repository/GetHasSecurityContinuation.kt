/*
 * Holds a user id that invokeSuspend passes to apiMine.getHasSecurity, returning the result as
 * Any.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
internal class GetHasSecurityContinuation(
    private val repository: MainRepository,
    private val userId: Long
){
    suspend fun invokeSuspend(): Any = repository.apiMine.getHasSecurity(userId)
}
