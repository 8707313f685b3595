/*
 * Asks ApiCommunity for one user's recent search list; the user id is the only argument.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiCommunity

class RecentSearchListContinuation(private val repository: MainRepository, private val userId: Long) {
    suspend fun execute() = repository.getApi<ApiCommunity>().getRecentSearchList(userId)
}
