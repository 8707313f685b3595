/*
 * Packages a notice-info request for one notice id as a suspending function returning the raw
 * result.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.Api

class NoticeInfoCall(val repository: MainRepository, val noticeId: Long) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.getApi<Api>().getNoticeInfo(noticeId)
    }
}
