/*
 * Captures member, search type and paging for a later suspend fetch of circle notices.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.Api

/**
 * desc: 获取圈子公告
 */
class QueryCircleNoticeCoroutine(
        private val repository: MainRepository,
        private val memberId: Long,
        private val searchType: String?,
        private val page: Int,
        private val pageSize: Int
) {
    /**
     * Its constructor matches the circle and comment queries, and only the endpoint called
     * differs.
     */
    suspend fun execute() = repository.getApi<Api>().getQueryCircleNotice(memberId, searchType, page, pageSize)
}
