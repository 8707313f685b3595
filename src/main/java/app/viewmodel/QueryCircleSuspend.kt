/*
 * Searches circles by key for the signed-in user, one page at a time.
 */
package app.viewmodel

import app.network.request
import app.repository.QueryCircleCoroutine
import app.user.UserSession
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.retrofit.api.ApiResult

suspend fun MainViewModel.queryCircleSuspend(key: String): ApiResult<BizResult<List<Circle>>> {
    val repo = getRepository()
    val userId = UserSession.getInstance().getUserId()
    // Paging here uses circlePagingState, separate from pagingState, which is the same state
    // CircleQueryCountCheck compares page fills against.
    val page = circlePagingState.pageIndex
    val size = circlePagingState.pageSize
    return repo.request(block = { QueryCircleCoroutine(repo, userId, key, page, size).execute() })
}
