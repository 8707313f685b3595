/*
 * Sends a praise request through the AppScope repository. It combines the logged-in user id, read
 * at call time, with the type, article, optional target and content fixed at construction.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult
import kotlinx.coroutines.CoroutineScope

class LikeDeferred(
    private val appScope: AppScope,
    private val giveType: Int,
    private val articleId: Long,
    private val targetId: Long?,
    private val content: String
){
    suspend operator fun invoke(scope: CoroutineScope): ApiResult<BizResult<Int>> {
        val userId = UserManager.instance.userId
        return appScope.repo.praise(userId,giveType,articleId,targetId,content)
    }
}
