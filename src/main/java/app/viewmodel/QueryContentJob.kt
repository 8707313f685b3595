/*
 * Searches content by keyword for the session user through the repository's request wrapper,
 * yielding a list of Article results.
 */
package app.viewmodel

import app.network.request
import app.repository.QueryContentContinuation
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.retrofit.api.ApiResult
import app.user.UserSession
import kotlinx.coroutines.CoroutineScope

internal class QueryContentJob constructor(
  private val viewModel: MainViewModel, private val keyword: String
) {
  /**
   * Page index and size are read from articlePaging when the block executes, so that state must be
   * updated before invoking to fetch a different page.
   */
  suspend operator fun invoke(scope: CoroutineScope, value: String): ApiResult<BizResult<List<Article>>> = viewModel.repo.request(
    block = { QueryContentContinuation(
      viewModel.repo, UserSession.getInstance().getUserId(), keyword,
      viewModel.articlePaging.pageIndex, viewModel.articlePaging.pageSize
    ).execute() }
  )
}
