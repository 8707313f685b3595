/*
 * Fetches comments matching the keywords for the current user, sending the page index and size
 * currently held in the comments state to the repository.
 */
package app.viewmodel

import app.user.UserSession
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.retrofit.api.ApiResult

suspend fun MainViewModel.QueryCommentCoroutine(
    keywords: String
): ApiResult<BizResult<List<Comment>>> {
    // Repository, user id and paging are read before the request starts
    val repository = repo
    val userID = UserSession.getInstance().getUserId()
    // The comments state must already hold a value, otherwise the !! operator throws a
    // NullPointerException before any request is made.
    val pageNum = comments.value!!.pageIndex
    val pageSize = comments.value!!.pageSize
    return repository.getQueryComment(userID, keywords, pageNum, pageSize)
}
