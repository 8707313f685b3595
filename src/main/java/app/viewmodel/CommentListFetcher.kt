/*
 * Fetches an article's comments for the current user with previousCommentId, paging by
 * commentPaging's index and size read at each call.
 */
package app.viewmodel

import app.user.UserSession

internal class CommentListFetcher(
    private val viewModel: MainViewModel,
    private val articleId: Long?,
    private val previousCommentId: String,
) {

    suspend operator fun invoke() = with(viewModel) {
        repo.getCommentList(UserSession.getInstance().getUserId(), articleId, previousCommentId, commentPaging.pageIndex, commentPaging.pageSize)
    }
}
