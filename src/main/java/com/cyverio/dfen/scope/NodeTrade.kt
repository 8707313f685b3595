/*
 * Sends a node trade for the current user on the IO dispatcher, logs the result, and passes it
 * through handleResult. An empty result goes to the error callback as a fixed message, and the
 * receiver scope is cancelled last.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.ktx.ext.log.i
import com.kotlin.android.retrofit.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

/**
 * Runs the node trade request on the IO dispatcher, hands the result to the callbacks
 * and cancels this scope afterwards.
 */
suspend fun CoroutineScope.nodeTrade(
    appScope: AppScope,
    nodeId: Long,
    toHash: String,
    error: ((String?) -> Unit)? = null,
    success: ((BizResult<Int>) -> Unit)? = null
) {
    // await suspends the caller until the IO work ends. If the repository call throws, await
    // rethrows it, and the later cancel is never reached.
    val data = async(Dispatchers.IO) {
        appScope.repo.postNodeTrade(nodeId, UserManager.instance.userId, toHash)
    }.await()
    i(data)
    handleResult(data,
        onEmpty = {
            error?.invoke("无法同步数据")
        },
        onError = { error?.invoke(it) },
        onNetError = { error?.invoke(it) },
        onSuccess = { success?.invoke(it) }
    )
    cancel()
}
