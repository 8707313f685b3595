/*
 * Checks the current user's security password on Dispatchers.IO and logs the result. It then sends
 * empty, error and fail outcomes to the single error callback and success to the success callback.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.ResultBoolean
import com.kotlin.android.ktx.ext.log.i
import com.kotlin.android.retrofit.base.handleResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

/**
 * 验证安全密码请求
 */
private suspend fun CoroutineScope.checkSecurityRequest(
    appScope: AppScope,
    securityPwd: String,
    error: ((String?) -> Unit)?,
    success: ((BizResult<ResultBoolean>) -> Unit)?
) {
    val requestDeferred = async(Dispatchers.IO) {
        appScope.repo.getCheckSecurity(UserManager.instance.userId, securityPwd)
    }
    val result = requestDeferred.await()
    i(result)
    // An empty outcome gets the fixed message, while error and fail pass their own text through.
    handleResult(
        result,
        onEmpty = { error?.invoke("数据为空") },
        onError = { error?.invoke(it) },
        onNetError = { error?.invoke(it) },
        onSuccess = { success?.invoke(it) }
    )
    // Cancels the whole receiver scope once the callbacks have returned, not just this request.
    cancel()
}
