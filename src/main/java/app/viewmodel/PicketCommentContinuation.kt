/*
 * Fetches one comment by picket id and comment id, adding the session user id, by delegating to
 * repo.getPicketComment.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.retrofit.api.ApiResult
import app.user.UserSession

suspend fun MainViewModel.getPicketComment(picketId: Long, commentId: Long): ApiResult<BizResult<Comment>> {
    val userId = UserSession.getInstance().getUserId()
    return repo.getPicketComment(userId, picketId, commentId)
}
