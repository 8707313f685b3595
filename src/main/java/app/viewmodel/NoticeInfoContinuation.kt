/*
 * Passes the notice id straight to repo.getNoticeInfo and returns its NoticeMessage result
 * unchanged.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.NoticeMessage
import com.kotlin.android.retrofit.api.ApiResult

suspend fun MainViewModel.getNoticeInfo(noticeId: Long): ApiResult<BizResult<NoticeMessage>> =
    repo.getNoticeInfo(noticeId)
