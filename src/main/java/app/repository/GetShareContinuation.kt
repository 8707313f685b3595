/*
 * Holds a user id and a share id; invokeSuspend passes both, user id first, to the repository's
 * api.getShare.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
internal class GetShareContinuation(
    private val repository: MainRepository,
    private val userId: Long,
    private val shareId: Long
){
    suspend fun invokeSuspend(): Any = repository.api.getShare(userId, shareId)
}
