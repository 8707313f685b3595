/*
 * Searches users for the query text by sending the session user id and the current pagination
 * index and size to repo.getQueryUser.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User
import com.kotlin.android.retrofit.api.ApiResult
import app.user.UserSession

suspend fun MainViewModel.queryUser(query: String): ApiResult<BizResult<List<User>>> {
    val userId = UserSession.getInstance().getUserId()
    // Page and page size come from pagination.
    val page = pagination.pageIndex
    val pageSize = pagination.pageSize
    return repo.getQueryUser(userId, query, page, pageSize)
}
