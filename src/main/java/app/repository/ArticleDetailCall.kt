/*
 * Packages the article-detail request for one article and user as a suspending function object
 * returning an untyped result.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiCommunity

class ArticleDetailCall(val repository: MainRepository, val articleId: Long, val userId: Long) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.getApi<ApiCommunity>().getArticleDetail(articleId, userId)
    }
}
