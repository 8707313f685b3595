/*
 * Runs one share-data request as a coroutine body and hands the outcome to the caller's callbacks.
 * Because the class is itself a suspend function of CoroutineScope, an instance can be passed
 * straight to launch; invoke just forwards to run. The request is built from the app scope's API
 * service, the current user id and the timeout, and the scope is cancelled once the result has
 * been dispatched.
 */
package app.scope

import com.kotlin.android.retrofit.base.handleResult
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.ShareData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import app.network.request
import app.repository.GetShareContinuation
import app.user.UserSession

/**
 * onFailure receives an error text and onResult receives the successful share result; either may
 * be null, and then that outcome is ignored.
 */
class ShareTask(
    private val appScope: AppScope,
    private val timeout: Long,
    private val onFailure: ((String?) -> Unit)?,
    private val onResult: ((BizResult<ShareData>?) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The launch-block form `launch(block = ShareTask(..., null))`: [onResult] gets the share
     * result when there is one; the last argument is unused.
     */
    constructor(
        appScope: AppScope,
        timeout: Long,
        onFailure: ((String?) -> Unit)?,
        onResult: ((BizResult<ShareData>) -> Unit)?,
        unused: Any?
    ) : this(appScope, timeout, onFailure, { result: BizResult<ShareData>? -> if (result != null) onResult?.invoke(result) })

    override suspend fun invoke(scope: CoroutineScope) = run(scope)
    suspend fun run(scope: CoroutineScope) {
        // The request runs on the IO dispatcher while run suspends on await, so the caller's
        // dispatcher is not blocked.
        val flow = scope.async(Dispatchers.IO) {
            val api = appScope.apiService
            val userId = UserSession.getInstance().getUserId()
            api.request<BizResult<ShareData>?>(block = { GetShareContinuation(api, userId, timeout).invokeSuspend() })
        }
        val result = flow.await()
        // Dispatches the result: empty data, failure message, error message, success
        handleResult(
            result,
            onEmpty = { onFailure?.invoke("数据为空") },
            onError = { onFailure?.invoke(it) },
            onNetError = { onFailure?.invoke(it) },
            onSuccess = { onResult?.invoke(it) }
        )
        // This cancels the whole scope passed in, not only this task, so any other coroutines in
        // that scope also stop; it runs after handleResult returns.
        scope.cancel()
    }
}
