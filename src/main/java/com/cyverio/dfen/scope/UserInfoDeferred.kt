/*
 * Fetches the logged-in user's profile. It reads the current user id on each call, passes it to
 * the repository held by AppScope, and returns that ApiResult unchanged.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User
import com.kotlin.android.retrofit.api.ApiResult
import kotlinx.coroutines.CoroutineScope

class UserInfoDeferred(private val appScope: AppScope){
    suspend operator fun invoke(scope: CoroutineScope): ApiResult<BizResult<User>> {
        val userId = UserManager.instance.userId
        return appScope.repo.getUserInfo(userId)
    }
}
