/*
 * Holds a user id, page and page size; invokeSuspend passes all three, unchanged and in that
 * order, to apiMine.getFollowList.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
internal class GetFollowListContinuation(
    private val repository: MainRepository,
    private val userId: Long,
    private val page: Int,
    private val pageSize: Int
){
    suspend fun invokeSuspend(): Any = repository.apiMine.getFollowList(userId, page, pageSize)
}
