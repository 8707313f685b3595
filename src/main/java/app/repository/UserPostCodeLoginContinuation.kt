/*
 * Holds a ready-built OkHttp RequestBody; on invoke(), hands it unchanged to api.postCodeLogin and
 * returns the result.
 */
package app.repository

import com.cyverio.dfen.repository.UserRepository
import okhttp3.RequestBody

class UserPostCodeLoginContinuation(
    private val repository: UserRepository,
    private val body: RequestBody,
) {
    suspend operator fun invoke() = repository.api.postCodeLogin(body)
}
