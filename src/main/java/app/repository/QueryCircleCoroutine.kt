/*
 * Captures member, search type and paging for a later suspend fetch of circle content.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.Api

/**
 * desc: 获取圈子内容
 */
class QueryCircleCoroutine(
        private val repository: MainRepository,
        private val memberId: Long,
        private val searchType: String?,
        private val page: Int,
        private val pageSize: Int
) {
    /**
     * The arguments are forwarded in constructor order, and searchType may be null.
     */
    suspend fun execute() = repository.getApi<Api>().getQueryCircle(memberId, searchType, page, pageSize)
}
