/*
 * Keeps page and size so that invoke() can later call api.getNoticeList with them, in that order.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
class MainGetNoticeListContinuation(
    private val repository: MainRepository,
    private val page: Int,
    private val size: Int,
) {
    suspend operator fun invoke() = repository.api.getNoticeList(page, size)
}
