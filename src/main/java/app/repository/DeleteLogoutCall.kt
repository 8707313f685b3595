/*
 * Packages the logout deletion request through UserRepository as a suspending, untyped function
 * object.
 */
package app.repository

import com.cyverio.dfen.repository.UserRepository
import com.kotlin.android.api.api.Api

class DeleteLogoutCall(val repository: UserRepository) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.getApi<Api>().deleteLogout()
    }
}
