/*
 * Loads a page of recommended articles for the session's user, using articlePaging rather than
 * paging.
 */
package app.viewmodel

import app.user.UserSession

suspend fun loadRecommendArticleList(viewModel: MainViewModel) =
    viewModel.repo.getRecommendArticleList(UserSession.getInstance().getUserId(), viewModel.articlePaging.pageIndex, viewModel.articlePaging.pageSize)
