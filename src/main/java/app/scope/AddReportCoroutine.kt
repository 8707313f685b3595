/*
 * Submits a report on an article for the current user, running the call on the IO dispatcher and
 * passing the outcome to a message or result callback.
 */
package app.scope

import com.kotlin.android.retrofit.base.handleResult
import app.user.UserSession
import com.kotlin.android.app.data.BizResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

suspend fun AppScope.addReportCoroutine(articleId: Long,reportType:Int,content:String,onMessage: ((String?)->Unit)?,onResult: ((BizResult<Int>?)->Unit)?) = coroutineScope {
    val deferredAddFavorites = async(Dispatchers.IO) {
        // Arguments go in the order article id, report type, session user id, then content.
        apiService.postAddReport(articleId,reportType, UserSession.getInstance().getUserId(),content)
    }
    handleResult(deferredAddFavorites.await(),
        onEmpty = { onMessage?.invoke("数据为空") },
        onError = { onMessage?.invoke(it) },
        onNetError = { onMessage?.invoke(it) },
        onSuccess = { onResult?.invoke(it) })
    // Runs only after a callback has fired.
    cancel()
}
