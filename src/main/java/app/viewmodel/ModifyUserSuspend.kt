/*
 * Submits edited user info by running ModifyUserCoroutine inside the request helper.
 */
package app.viewmodel

import app.network.request
import app.repository.ModifyUserCoroutine
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.app.data.mine.PostUserInfo

suspend fun UserViewModel.modifyUserSuspend(info: PostUserInfo): ApiResult<BizResult<Int>> {
    val repo = Repository
    // request runs the block and returns its outcome as an ApiResult.
    return repo.request(block = { ModifyUserCoroutine(repo, info).execute() })
}
