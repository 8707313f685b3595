/*
 * Fetches one article's detail by articleId and subId through the MainViewModel's repository,
 * returning the repository's ApiResult unchanged.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.retrofit.api.ApiResult

suspend fun ArticleDetailCoroutine(viewModel: MainViewModel, articleId: Long, subId: Long): ApiResult<BizResult<Article>> {
    val repository = viewModel.repo
    return repository.getArticleDetail(articleId, subId)
}
