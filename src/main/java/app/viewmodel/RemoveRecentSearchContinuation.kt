/*
 * Reads the session user id and passes it to repo.removeRecentSearchList, returning the Int
 * result.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult
import app.user.UserSession

suspend fun MainViewModel.removeRecentSearchList(): ApiResult<BizResult<Int>> {
    val userId = UserSession.getInstance().getUserId()
    return repo.removeRecentSearchList(userId)
}
