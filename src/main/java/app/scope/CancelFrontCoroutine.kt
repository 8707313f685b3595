/*
 * Cancels an article's "front" state: the call runs on the IO dispatcher, is awaited, and its
 * outcome goes to either the message or the result callback.
 */
package app.scope

import com.kotlin.android.retrofit.base.handleResult
import app.network.request
import app.repository.CancelFrontContinuation
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.CancelFront
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

suspend fun AppScope.cancelFrontCoroutine(articleId: Long,onMessage: ((String) ->Unit)?,onResult: ((BizResult<CancelFront>)->Unit)?) = coroutineScope {
    val deferredApi = async(Dispatchers.IO) {
        // Only the article id is sent; no user id is added here.
        apiService.request<BizResult<CancelFront>>(block = { CancelFrontContinuation(apiService,articleId).invokeSuspend() })
    }
    handleResult(deferredApi.await(),
        onEmpty = { onMessage?.invoke("数据为空") },
        onError = { onMessage?.invoke(it.orEmpty()) },
        onNetError = { onMessage?.invoke(it) },
        onSuccess = { onResult?.invoke(it) })
    cancel()
}
