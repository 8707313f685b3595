/*
 * Sends a caller-built request body to ApiCircle's edit-notice request; the content of that body
 * is decided entirely by the caller.
 */
package app.repository

import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.ApiCircle
import okhttp3.RequestBody

/** 圈子编辑圈子公告*/
internal class PutEditCircleNoticeCall(private val repository: MainRepository, private val body: RequestBody) {
    suspend operator fun invoke() = repository.getApi<ApiCircle>().putEditCircleNotice(body)
}
