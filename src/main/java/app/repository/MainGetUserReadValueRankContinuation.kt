/*
 * Holds a user id, page and size; invoke() forwards them to apiHome.getUserReadValueRank, the home
 * API rather than apiMine.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
class MainGetUserReadValueRankContinuation(
    private val repository: MainRepository,
    private val userId: Long,
    private val page: Int,
    private val size: Int,
) {
    suspend operator fun invoke() = repository.apiHome.getUserReadValueRank(userId, page, size)
}
