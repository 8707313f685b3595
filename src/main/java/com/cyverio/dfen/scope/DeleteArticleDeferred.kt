/*
 * Deletes an article by id through the repository taken from the given AppScope, and returns the
 * repository's ApiResult unchanged when execute runs.
 */
package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.api.ApiResult

private class DeleteArticleDeferred(
    private val scope: AppScope,
    private val articleId: Long,
) {
    suspend fun execute(): ApiResult<BizResult<Int>> =
        scope.repo.delArticle(articleId)
}
