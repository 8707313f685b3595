/*
 * Reads the session user id and returns that user's list of strings from repo.getRecentSearchList.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult
import app.user.UserSession

suspend fun MainViewModel.getRecentSearchList(): ApiResult<BizResult<List<String>>> {
    val userId = UserSession.getInstance().getUserId()
    return repo.getRecentSearchList(userId)
}
