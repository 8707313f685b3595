/*
 * Sends a praise request about an article for the current user. The parameters are turned into a
 * JSON body and sent on the IO dispatcher, and the caller awaits the response. handleResult routes
 * it to the callbacks, and the scope is then cancelled, which also cancels any other jobs still
 * running in it.
 */
package app.scope

import app.network.request
import app.repository.PraiseContinuation
import app.user.UserSession
import app.util2.toJsonRequestBody
import com.kotlin.android.retrofit.base.handleResult
import com.kotlin.android.app.data.BizResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.like(
    appScope: AppScope,
    giveType: Int,
    articleId: Long,
    targetId: Long?,
    content: String,
    onError: ((errorMsg: String) -> Unit)?,
    onResult: ((result: BizResult<Int>) -> Unit)?
) {
    val deferred = async(Dispatchers.IO) {
        appScope.apiService.run {
            val userId = UserSession.getInstance().getUserId()
            // targetId is nullable and goes into the map unchanged, so how a null is written is
            // left to toJsonRequestBody.
            val params = mapOf(
                "userId" to userId,
                "giveType" to giveType,
                "articleId" to articleId,
                "targetId" to targetId,
                "content" to content,
            ).toJsonRequestBody()
            request<BizResult<Int>>(block = { PraiseContinuation(this, params).invokeSuspend() })
        }
    }
    // Awaiting here means the callbacks run in the calling scope's context, not on the IO
    // dispatcher that made the request.
    handleResult(deferred.await(),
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
