/*
 * Suspends on getRepoFrom's cancelPledge with the id and security password, returning the
 * ApiResult unchanged.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

/**
 * 解除抵押异步
 */
private suspend fun AppScope.cancelPledgeDeferred(id: Long, securityPwd: String): ApiResult<BizResult<Int>?> {
    return repo.cancelPledge(id, securityPwd)
}
