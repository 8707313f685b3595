package app.viewmodel

import app.repository.FollowArticleListContinuation
import app.user.UserSession

internal class FollowArticleListCoroutine(
    private val viewModel: MainViewModel,
) {

    suspend operator fun invoke() = with(viewModel) {
        // followPaging supplies page and size; the user id is read fresh on each invoke.
        repo.request(
            request = FollowArticleListContinuation(
                repo,
                UserSession.getInstance().getUserId(),
                followPaging.pageIndex,
                followPaging.pageSize
            )
        )
    }
}
