/*
 * Removes one article from the current user's favorites through the repository that
 * AppScope.getRepoFrom returns for the given scope, and returns the ApiResult.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

private class DelFavoritesDeferred(
    private val scope: AppScope,
    private val articleId: Long,
) {
    /**
     * The user id comes from UserManager each time execute runs; it is not stored when the object
     * is built.
     */
    suspend fun execute(): ApiResult<BizResult<Int>> =
        scope.repo.delFavorites(
            articleId,
            UserManager.instance.userId,
        )
}
