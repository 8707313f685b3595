/*
 * Stores a circle id with page and size; invoke() forwards them to apiHome.getCircleReadValueRank
 * and returns its result.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
class MainGetCircleReadValueRankContinuation(
    private val repository: MainRepository,
    private val circleId: Long,
    private val page: Int,
    private val size: Int,
) {
    suspend operator fun invoke() = repository.apiHome.getCircleReadValueRank(circleId, page, size)
}
