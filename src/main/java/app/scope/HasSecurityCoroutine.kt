/*
 * Fetches a nullable ResultBoolean for the current user on the IO dispatcher and awaits it on the
 * calling scope. handleResult then routes the result to onError or onResult, and the scope is
 * cancelled.
 */
package app.scope

import app.network.request
import app.repository.GetHasSecurityContinuation
import app.user.UserSession
import com.kotlin.android.retrofit.base.handleResult
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.ResultBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.hasSecurity(
    appScope: AppScope,
    onError: ((errorMsg: String) -> Unit)?,
    onResult: ((result: BizResult<ResultBoolean?>) -> Unit)?
) {
    val deferred = async(Dispatchers.IO) {
        appScope.apiService.run {
            val userId = UserSession.getInstance().getUserId()
            // Only the user id is sent, passed straight to the continuation rather than as a JSON
            // body.
            request<BizResult<ResultBoolean?>>(block = { GetHasSecurityContinuation(this, userId).invokeSuspend() })
        }
    }
    val bizResult = deferred.await()
    // onResult receives the whole BizResult, and its payload type is nullable, so callers must
    // check it for null.
    handleResult(bizResult,
        onEmpty = {
            onError?.invoke("数据为空")
        },
        onError = { expMsg ->
            onError?.invoke(expMsg.orEmpty())
        },
        onNetError = { errMsg ->
            onError?.invoke(errMsg)
        },
        onSuccess = { result ->
            onResult?.invoke(result)
        }
    )
    // The scope is only needed for this single request
    this.cancel()
}
