package app.repository

import com.kotlin.android.api.api.ApiCommunity

/**
 * Constructing does nothing; each invoke calls removeRecentSearchList again.
 */
class RemoveRecentSearchCall(val repository: MainRepository, val userId: Long) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return (repository.getApi() as ApiCommunity).removeRecentSearchList(userId)
    }
}
