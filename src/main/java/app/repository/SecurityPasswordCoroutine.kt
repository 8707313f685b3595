/*
 * Defers one security-password request until a coroutine calls execute.
 */
package app.repository

import com.cyverio.dfen.repository.UserRepository
import com.kotlin.android.api.api.ApiMine
import okhttp3.RequestBody

/**
 * desc: 设置安全密码
 */
class SecurityPasswordCoroutine(
        private val repository: UserRepository,
        private val body: RequestBody
) {
    /**
     * Resolves ApiMine through UserRepository, as the profile update does.
     */
    suspend fun execute() = repository.getApi<ApiMine>().postSecurityPassword(body)
}
