/*
 * Packages a request for one user's today read value as a suspending, untyped function object.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiHome

class TodayReadValueCall(val repository: MainRepository, val userId: Long) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.getApi<ApiHome>().getTodayReadValue(userId)
    }
}
