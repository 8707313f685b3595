package app.viewmodel

import app.network.request
import app.repository.MainGetCircleMemberListContinuation
import app.user.UserSession
import com.kotlin.android.app.data.BizResult

suspend fun MainViewModel.circleMemberListSuspend(circleId: Long, circleKey: String): BizResult {
    val repo = getRepository()
    val userId = UserSession.obtain().userId
    // Page and size are read from pagingState now; CircleMemberFullCheck compares results against
    // the same size.
    val page = pagingState.page
    val size = pagingState.size
    return repo.request(block = MainGetCircleMemberListContinuation(repo, userId, circleId, circleKey, page, size))
}
