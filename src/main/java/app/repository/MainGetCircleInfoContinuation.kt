/*
 * Captures a circle id and a user id so that a later suspending invoke() calls getCircleInfo on
 * repository.apiCircle with them.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
class MainGetCircleInfoContinuation(
    private val repository: MainRepository,
    private val circleId: Long,
    private val userId: Long,
) {
    suspend operator fun invoke() = repository.apiCircle.getCircleInfo(circleId, userId)
}
