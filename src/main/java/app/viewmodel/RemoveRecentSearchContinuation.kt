package app.viewmodel

import com.kotlin.android.app.data.BizResult
import app.network.request
import app.user.UserSession

suspend fun MainViewModel.removeRecentSearchList(): BizResult<*> {
    // Removes the recent-search list only for the current session user.
    val userId = UserSession.getInstance().getUserId()
    return repo.request { repo.removeRecentSearchList(userId) }
}
