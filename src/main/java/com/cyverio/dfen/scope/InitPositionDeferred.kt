/*
 * Fetches the set-position string from the AppScope repository. Unlike the other requests here, it
 * sends no user id.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult
import kotlinx.coroutines.CoroutineScope

class InitPositionDeferred(private val appScope: AppScope) {
    suspend operator fun invoke(scope: CoroutineScope): ApiResult<BizResult<String?>> =
        appScope.repo.getSetPosition()
}
