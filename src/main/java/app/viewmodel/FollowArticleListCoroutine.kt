/*
 * Fetches the current user's followed-article list, with page index and size read from
 * followPaging on each invoke.
 */
package app.viewmodel

import app.user.UserSession

internal class FollowArticleListCoroutine(
    private val viewModel: MainViewModel,
) {

    suspend operator fun invoke() = with(viewModel) {
        repo.getFollowArticleList(
            UserSession.getInstance().getUserId(),
            followPaging.pageIndex,
            followPaging.pageSize
        )
    }
}
