package app.viewmodel

import com.kotlin.android.app.data.BizResult
import app.network.request
import app.user.UserSession

suspend fun MainViewModel.getPicketArticle(picketId: Long, articleId: Long): BizResult<*> {
    // Read once before the request, so the call sends this id.
    val userId = UserSession.getInstance().getUserId()
    return repo.request {
        repo.getPicketArticle(userId, picketId, articleId)
    }
}
