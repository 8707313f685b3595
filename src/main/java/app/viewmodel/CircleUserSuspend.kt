package app.viewmodel

import app.network.request
import app.repository.GetCircleUserContinuation
import com.kotlin.android.app.data.BizResult

suspend fun MainViewModel.circleUserSuspend(bizId: Long): BizResult {
    val repo = getRepository()
    // bizId is passed straight through; no session userId is read here.
    return repo.request(block = GetCircleUserContinuation(repo, bizId))
}
