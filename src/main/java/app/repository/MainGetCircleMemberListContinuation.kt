/*
 * Binds circle, user, keyword and paging values at construction, and each invoke() forwards them
 * unchanged to apiCircle.getCircleMemberList, so repeated calls repeat the same query.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
class MainGetCircleMemberListContinuation(
    private val repository: MainRepository,
    private val circleId: Long,
    private val userId: Long,
    private val keyword: String,
    private val page: Int,
    private val size: Int,
) {
    suspend operator fun invoke() =
        repository.apiCircle.getCircleMemberList(circleId, userId, keyword, page, size)
}
