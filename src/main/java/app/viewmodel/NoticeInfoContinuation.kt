package app.viewmodel

import com.kotlin.android.app.data.BizResult
import app.network.request

/**
 * Returns the wrapped result of the repository call for this notice.
 */
suspend fun MainViewModel.getNoticeInfo(noticeId: Long): BizResult<*> = repo.request {
    repo.getNoticeInfo(noticeId)
}
