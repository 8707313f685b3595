/*
 * Defers one verification-code request until a coroutine calls execute.
 */
package app.repository

import com.cyverio.dfen.repository.UserRepository
import com.kotlin.android.api.api.Api
import okhttp3.RequestBody

/**
 * desc: 获取验证码
 */
class VerifyCodeCoroutine(
        private val repository: UserRepository,
        private val body: RequestBody
) {
    /**
     * Resolves the general Api through UserRepository and forwards the stored body unchanged.
     */
    suspend fun execute() = repository.getApi<Api>().postVerifyCode(body)
}
