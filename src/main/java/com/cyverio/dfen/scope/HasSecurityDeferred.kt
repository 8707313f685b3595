/*
 * Runs the repository's hasSecurity request for the logged-in user. The id is read on each invoke,
 * not at construction, so the request uses whoever is logged in at call time.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.ResultBoolean
import com.kotlin.android.retrofit.api.ApiResult
import kotlinx.coroutines.CoroutineScope

class HasSecurityDeferred(private val appScope: AppScope){
    suspend operator fun invoke(scope: CoroutineScope): ApiResult<BizResult<ResultBoolean>> {
        val userId = UserManager.instance.userId
        return appScope.repo.getHasSecurity(userId)
    }
}
