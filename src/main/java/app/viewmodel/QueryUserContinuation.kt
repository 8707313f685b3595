package app.viewmodel

import com.kotlin.android.app.data.BizResult
import app.network.request
import app.user.UserSession

suspend fun MainViewModel.queryUser(query: String): BizResult<*> {
    val userId = UserSession.getInstance().getUserId()
    // The page comes from pagination, but the page size comes from pageSizeConfig.
    val page = pagination.pageIndex
    val pageSize = pageSizeConfig.pageSize
    return repo.request {
        repo.queryUser(userId, query, page, pageSize)
    }
}
