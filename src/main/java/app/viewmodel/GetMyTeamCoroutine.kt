package app.viewmodel

import app.user.UserSession
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.MyTeam
import com.kotlin.android.retrofit.api.ApiResult

/**
 * Result comes straight from repository.request, untyped and possibly null.
 */
suspend fun MainViewModel.GetMyTeamCoroutine(): ApiResult<BizResult<MyTeam?>> {
    // Repository and user id are read before the request starts
    val repository = repo
    val userId = UserSession.getInstance().getUserId()
    return repository.getMyTeam(userId)
}
