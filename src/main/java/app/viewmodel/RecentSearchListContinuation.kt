package app.viewmodel

import com.kotlin.android.app.data.BizResult
import app.network.request
import app.user.UserSession

suspend fun MainViewModel.getRecentSearchList(): BizResult<*> {
    // The list is fetched for the user in the current session.
    val userId = UserSession.getInstance().getUserId()
    return repo.request { repo.getRecentSearchList(userId) }
}
