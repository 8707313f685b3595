/*
 * Holds a user id that invokeSuspend passes to the repository's api.getStrength, returning the
 * result as Any.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
internal class GetStrengthContinuation(
    private val repository: MainRepository,
    private val userId: Long
){
    suspend fun invokeSuspend(): Any = repository.api.getStrength(userId)
}
