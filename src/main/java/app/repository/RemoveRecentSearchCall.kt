/*
 * Packages the recent-search removal request for one user as a suspending function returning the
 * untyped response.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiCommunity

class RemoveRecentSearchCall(val repository: MainRepository, val userId: Long) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.getApi<ApiCommunity>().removeRecentSearchList(userId)
    }
}
