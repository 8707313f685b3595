/*
 * Holds a user id plus page and size; invoke() suspends on apiMine.getPersonalEnergyRank with
 * those values, unchanged.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
class MainGetPersonalEnergyRankContinuation(
    private val repository: MainRepository,
    private val userId: Long,
    private val page: Int,
    private val size: Int,
) {
    suspend operator fun invoke() = repository.apiMine.getPersonalEnergyRank(userId, page, size)
}
