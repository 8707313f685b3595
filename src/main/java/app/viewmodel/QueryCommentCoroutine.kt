package app.viewmodel

import app.repository.QueryCommentCall
import app.user.UserSession

/**
 * keywords is passed through unchanged; page number and size come from query, so callers cannot
 * set paging here.
 */
suspend fun MainViewModel.QueryCommentCoroutine(
    keywords: String
): Any? {
    // Repository, user id and paging are read before the request starts
    val repository = repo
    val userID = UserSession.getInstance().getUserId()
    val pageNum = query.pageNum
    val pageSize = query.pageSize
    return repository.request {
        QueryCommentCall(
            repo = repository,
            userID = userID,
            keywords = keywords,
            pageNum = pageNum,
            pageSize = pageSize
        )
    }
}
