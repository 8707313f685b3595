/*
 * Holds a user id plus page and size; invoke() suspends on apiMine.getPersonalReadValueRank with
 * those values, unchanged.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
class MainGetPersonalReadValueRankContinuation(
    private val repository: MainRepository,
    private val userId: Long,
    private val page: Int,
    private val size: Int,
) {
    suspend operator fun invoke() = repository.apiMine.getPersonalReadValueRank(userId, page, size)
}
