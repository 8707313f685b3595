/*
 * Stores a repository and a request body; invokeSuspend passes the body to
 * apiCommunity.postAddFavorites and returns the result as Any.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import okhttp3.RequestBody

internal class AddFavoritesContinuation(
    private val repository: MainRepository,
    private val body: RequestBody
){
    suspend fun invokeSuspend(): Any = repository.apiCommunity.postAddFavorites(body)
}
