/*
 * Sends an edit of one circle notice on behalf of the signed-in user. The JSON body is built and
 * sent on the IO dispatcher while the calling scope awaits it. handleResult then passes the
 * outcome to onError or onResult, and the scope is cancelled afterwards.
 */
package app.scope

import app.network.request
import app.repository.PutEditCircleNoticeCall
import app.user.UserSession
import app.util2.toJsonRequestBody
import com.kotlin.android.retrofit.base.handleResult
import com.kotlin.android.app.data.BizResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.editCircleNotice(
    appScope: AppScope,
    noticeId: Long,
    noticeContent: String,
    onError: ((errorMsg: String) -> Unit)?,
    onResult: ((result: BizResult<Int>) -> Unit)?
) {
    val deferred = async(Dispatchers.IO) {
        appScope.apiService.run {
            val userId = UserSession.getInstance().getUserId()
            // The user id is read from the session inside the IO block, so it belongs to whoever
            // is signed in when the request runs. The "id" key carries noticeId.
            val params = mapOf(
                "userId" to userId,
                "id" to noticeId,
                "circleNotice" to noticeContent
            ).toJsonRequestBody()
            request<BizResult<Int>>(block = { PutEditCircleNoticeCall(this, params)() })
        }
    }
    // All three failure branches end in the single onError callback, so a null onError drops every
    // failure without a trace.
    handleResult(deferred.await(),
        onEmpty = {
            onError?.invoke("数据为空")
        },
        onError = { expMsg ->
            onError?.invoke(expMsg.orEmpty())
        },
        onNetError = { errMsg ->
            onError?.invoke(errMsg)
        },
        onSuccess = { result ->
            onResult?.invoke(result)
        }
    )
    // The scope is only needed for this single request
    this.cancel()
}
