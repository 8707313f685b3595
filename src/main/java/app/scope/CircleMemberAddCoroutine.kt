/*
 * Adds the session user to a circle: execute runs the request on the IO dispatcher, passes the
 * outcome to onError or onResult, then cancels the given scope. The nested request sends the
 * session user id along with circleId.
 */
package app.scope

import app.user.UserSession
import app.util2.toJsonRequestBody
import com.kotlin.android.retrofit.base.handleResult
import com.kotlin.android.app.data.BizResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

class CircleMemberAddCoroutine(private val appScope: AppScope, private val circleId: Long, private val onError: ((String) -> Unit)?, private val onResult: ((BizResult<Int>) -> Unit)?) {

    suspend fun execute(scope: CoroutineScope) {

        // An exception from the request is rethrown at await, so neither callback runs and the
        // scope is not cancelled.
        val result = scope.async(Dispatchers.IO) {
            CircleMemberAddRequest(appScope, circleId)()
        }.await()

        handleResult(result, onEmpty = {
            onError?.invoke("数据为空")
        }, onError = {
            onError?.invoke(it.orEmpty())
        }, onNetError = {
            onError?.invoke(it)
        }, onSuccess = {
            onResult?.invoke(it)
        })
        // Cancels the whole caller scope, including any other work still running in it.
        scope.cancel()
    }
    private class CircleMemberAddRequest(private val appScope: AppScope, private val circleId: Long){
        suspend operator fun invoke() = run {
            val repository = appScope.apiService
            val userId = UserSession.getInstance().getUserId()
            repository.postCircleMemberAdd(userId, circleId)
        }
    }
}
