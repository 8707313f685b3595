/*
 * Posts a forward of one article through the shared repository, with the current user's id and the
 * global longitude and latitude.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.location.globalLatitude
import com.kotlin.android.location.globalLongitude
import com.kotlin.android.retrofit.api.ApiResult

internal class ForwardDeferred(
    private val scope: AppScope,
    private val articleId: Long
) {
    suspend fun invoke(): ApiResult<BizResult<Int>> = scope.repo.run {
        // User id and coordinates are read when invoke runs, not when the object is built.
        postForward(
            articleId,
            UserManager.instance.userId,
            globalLongitude,
            globalLatitude
        )
    }
}
