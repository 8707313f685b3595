/*
 * Fetches one article by picket id and article id, adding the session user id, by delegating to
 * repo.getPicketArticle.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.retrofit.api.ApiResult
import app.user.UserSession

suspend fun MainViewModel.getPicketArticle(picketId: Long, articleId: Long): ApiResult<BizResult<Article>> {
    val userId = UserSession.getInstance().getUserId()
    return repo.getPicketArticle(userId, picketId, articleId)
}
