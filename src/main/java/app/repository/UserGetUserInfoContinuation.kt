/*
 * Captures a user id; invoke() calls api.getUserInfo on the UserRepository it was given.
 */
package app.repository

import com.cyverio.dfen.repository.UserRepository
class UserGetUserInfoContinuation(
    private val repository: UserRepository,
    private val userId: Long,
) {
    suspend operator fun invoke() = repository.api.getUserInfo(userId)
}
