/*
 * Posts a praise by the current user for an article, with an optional target ID and content. It
 * hands the checked result to the nullable callbacks, so a caller passing neither gets no report.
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
 * Sends the praise request on the IO dispatcher, hands the result to the callbacks
 * and cancels this scope afterwards.
 */
suspend fun CoroutineScope.praise(
    appScope: AppScope,
    giveType: Int,
    articleId: Long,
    targetId: Long?,
    content: String,
    error: ((String?) -> Unit)? = null,
    success: ((BizResult<Int>) -> Unit)? = null
) {
    val data = async(Dispatchers.IO) {
        appScope.repo.praise(UserManager.instance.userId, giveType, articleId,targetId,content)
    }.await()

    i(data)

    handleResult(data,
        onEmpty = { error?.invoke("数据为空") },
        onError = { error?.invoke(it) },
        onNetError = { error?.invoke(it) },
        onSuccess = { success?.invoke(it) }
    )

    // Runs after the callbacks return and cancels the receiver scope's job, so that scope cannot
    // start further work.
    cancel()
}
