/*
 * Suspending scope extension that requests an IM token for the given group id from the repository
 * and returns its result unchanged.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.IMToken
import com.kotlin.android.retrofit.api.ApiResult

internal suspend fun AppScope.imTokenDeferred(imGroupId: String): ApiResult<BizResult<IMToken>> {
    return this.repo.getIMToken(imGroupId)
}
