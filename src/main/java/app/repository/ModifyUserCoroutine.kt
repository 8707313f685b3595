/*
 * Converts a PostUserInfo into a request body and submits it as a profile update.
 */
package app.repository

import com.cyverio.dfen.repository.UserRepository
import app.util2.toJsonRequestBody
import com.kotlin.android.api.api.ApiMine
import com.kotlin.android.app.data.mine.PostUserInfo

/**
 * desc: 修改个人信息
 */
class ModifyUserCoroutine(
        private val repository: UserRepository,
        private val info: PostUserInfo
) {
    /**
     * The toJsonRequestBody conversion runs on each execute call, not when the object is built.
     */
    suspend fun execute() = repository.getApi<ApiMine>().postModifyUser(info.toJsonRequestBody())
}
