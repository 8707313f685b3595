/*
 * Runs the set-top request on the IO dispatcher, waits for it, then routes the outcome through the
 * wrapper callbacks.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.ktx.ext.log.i
import com.kotlin.android.retrofit.base.handleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.topArticle(
    appScope: AppScope,
    articleId: Long,
    error: ((String?) -> Unit)?,
    success: ((BizResult<Int>) -> Unit)?
) {
    val topResult = async(Dispatchers.IO) {
        appScope.topDeferred(articleId)
    }

    topResult.await().let {
        i(it)
        // All three failure wrappers feed the single error callback, so callers see one error
        // channel.
        handleResult(
            it,
            null,
            TopNoDataCallback(error),
            TopErrorCallback(error),
            TopItemErrorCallback(error),
            null,
            TopSuccessCallback(success)
        )
    }

    // Cancels the receiver scope itself, which also stops any sibling coroutines launched in it.
    cancel()
}
