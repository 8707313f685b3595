package app.viewmodel

import app.network.request
import app.repository.ModifyUserCoroutine
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.PostUserInfo

suspend fun UserViewModel.modifyUserSuspend(info: PostUserInfo): BizResult {
    val repo = getRepository()
    // info is handed to ModifyUserCoroutine as is; no JSON body is built here.
    return repo.request(block = ModifyUserCoroutine(repo, info))
}
