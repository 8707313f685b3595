/*
 * Captures a user id; invoke() returns whatever api.getUserInfo yields for that id.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
class MainGetUserInfoContinuation(
    private val repository: MainRepository,
    private val userId: Long,
) {
    suspend operator fun invoke() = repository.api.getUserInfo(userId)
}
