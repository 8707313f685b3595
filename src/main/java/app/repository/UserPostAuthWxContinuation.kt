/*
 * Wraps a prepared OkHttp RequestBody; invoke() passes it unchanged to apiMine.postAuthWX and
 * returns the result.
 */
package app.repository

import com.cyverio.dfen.repository.UserRepository
import okhttp3.RequestBody

class UserPostAuthWxContinuation(
    private val repository: UserRepository,
    private val body: RequestBody,
) {
    suspend operator fun invoke() = repository.apiMine.postAuthWX(body)
}
