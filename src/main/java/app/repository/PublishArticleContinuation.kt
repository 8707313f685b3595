/*
 * Holds a PostArticle that is converted with toJsonRequestBody only when invokeSuspend runs. The
 * converted body then goes to apiCommunity.postPublishArticle, and the result comes back as Any.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.app.data.community.PostArticle
import app.util2.toJsonRequestBody

internal class PublishArticleContinuation(
    private val repository: MainRepository,
    private val article: PostArticle
){
    suspend fun invokeSuspend(): Any = repository.apiCommunity.postPublishArticle(article.toJsonRequestBody())
}
