package app.scope

import app.user.UserSession
import com.amap.api.mapcore.util.k0_2
import com.kotlin.android.app.data.BizResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

/**
 * Either callback may be null, and then that outcome is ignored.
 */
suspend fun AppScope.addReportCoroutine(articleId: Long,reportType:Int,content:String,onMessage: ((String?)->Unit)?,onResult: ((BizResult<Int>?)->Unit)?) = coroutineScope {
    val deferredAddFavorites = async(Dispatchers.IO) {
        getApiService().postAddReport(articleId,reportType, UserSession.holder.userId,content)
    }
    k0_2.j(deferredAddFavorites.await(),
        { onMessage?.invoke("数据为空") },
        { onMessage?.invoke(it) },
        { onMessage?.invoke(it) },
        { onResult?.invoke(it) })
    // Cancels this scope only after the callbacks above have run.
    cancel()
}
