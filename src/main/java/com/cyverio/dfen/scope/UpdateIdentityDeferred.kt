/*
 * Requests an identity update and returns the repository's wrapped string result as is.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

internal suspend fun AppScope.updateIdentityDeferred(): ApiResult<BizResult<String>> {
    return repo.getUpdateIdentity()
}
