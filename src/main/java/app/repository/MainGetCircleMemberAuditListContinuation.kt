/*
 * Holds the audit-list query arguments; invoke() passes circleId, keyword, page and size
 * unchanged, in that order, to apiCircle.getCircleMemberAuditList and returns its result.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
class MainGetCircleMemberAuditListContinuation(
    private val repository: MainRepository,
    private val circleId: Long,
    private val keyword: String,
    private val page: Int,
    private val size: Int,
) {
    suspend operator fun invoke() =
        repository.apiCircle.getCircleMemberAuditList(circleId, keyword, page, size)
}
