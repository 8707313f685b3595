package app.viewmodel

import app.repository.QueryContentContinuation
import app.user.UserSession
import kotlinx.coroutines.CoroutineScope

internal class QueryContentJob constructor(
  private val viewModel: MainViewModel, private val keyword: String
) {
  suspend operator fun invoke(scope: CoroutineScope, value: String) = viewModel.repo.request(
    block = QueryContentContinuation(
      viewModel.repo, UserSession.getInstance().getUserId(), keyword,
      viewModel.pagingState.pageIndex, viewModel.pagingState.pageSize
    )
  )
}
