/*
 * Captures member, search type and paging for a later suspend fetch of comment content.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.Api

/**
 * desc: 获取评论内容
 */
class QueryCommentCoroutine(
        private val repository: MainRepository,
        private val memberId: Long,
        private val searchType: String?,
        private val page: Int,
        private val pageSize: Int
) {
    /**
     * page and pageSize are passed exactly as the caller gave them.
     */
    suspend fun execute() = repository.getApi<Api>().getQueryComment(memberId, searchType, page, pageSize)
}
