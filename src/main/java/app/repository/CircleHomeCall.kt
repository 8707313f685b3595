/*
 * Packages a paged circle home-page request as a suspending function object, and each invocation
 * repeats the same fixed request.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiCircle

class CircleHomeCall(val repository: MainRepository, val circleId: Long, val pageNo: Int, val pageSize: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.getApi<ApiCircle>().getCircleHome(circleId, pageNo, pageSize)
    }
}
