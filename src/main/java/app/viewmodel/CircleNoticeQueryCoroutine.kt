/*
 * Queries circle notices for the current user and keyword, reading page index and size from
 * circleNoticePaging at each invoke.
 */
package app.viewmodel

import app.user.UserSession

internal class CircleNoticeQueryCoroutine(
    private val viewModel: MainViewModel,
    private val keyword: String,
) {

    suspend operator fun invoke() = with(viewModel) {
        repo.getQueryCircleNotice(
            UserSession.getInstance().getUserId(),
            keyword,
            circleNoticePaging.pageIndex,
            circleNoticePaging.pageSize,
        )
    }
}
