/*
 * Fetches one page of a circle's members for the signed-in user, taking the page index and size
 * from the view model's pagingState.
 */
package app.viewmodel

import app.user.UserSession
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.CircleMember
import com.kotlin.android.retrofit.api.ApiResult

suspend fun MainViewModel.circleMemberListSuspend(circleId: Long, circleKey: String): ApiResult<BizResult<CircleMember>> {
    val repo = getRepository()
    val userId = UserSession.getInstance().getUserId()
    // Paging values are read when the call is made, so the request asks for whatever page
    // pagingState currently points at.
    val page = pagingState.pageIndex
    val size = pagingState.pageSize
    return repo.getCircleMemberList(userId, circleId, circleKey, page, size)
}
