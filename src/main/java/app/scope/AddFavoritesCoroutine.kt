/*
 * Adds an article to the current user's favorites as a suspending AppScope extension, with a class
 * that wraps it as a coroutine block. The extension runs the request on the IO dispatcher, awaits
 * it, then hands the outcome to the message or result callback.
 */
package app.scope

import com.kotlin.android.retrofit.base.handleResult
import app.network.request
import app.repository.AddFavoritesContinuation
import app.user.UserSession
import app.util2.toJsonRequestBody
import com.kotlin.android.app.data.BizResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

suspend fun AppScope.addFavoritesCoroutine(articleId: Long,onMessage: ((String?)->Unit)?,onResult: ((BizResult<Int>?)->Unit)?)= coroutineScope {
    // The JSON body carries the session's user id and the article id; the deferred is awaited at
    // once, so this suspends until the call finishes.
    val deferredAddFavorites = async(Dispatchers.IO) {
        apiService.request<BizResult<Int>?>(
            block = { AddFavoritesContinuation(apiService,
                mapOf(Pair("userId",UserSession.getInstance().getUserId()),Pair("articleId",articleId)).toJsonRequestBody()
            ).invokeSuspend() }
        )
    }
    // Empty, error and network-error outcomes all go to onMessage, with fixed text when empty;
    // only success reaches onResult.
    handleResult(deferredAddFavorites.await(),
        onEmpty = { onMessage?.invoke("数据为空") },
        onError = { onMessage?.invoke(it) },
        onNetError = { onMessage?.invoke(it) },
        onSuccess = { onResult?.invoke(it) })
    cancel()
}

/**
 * [addFavoritesCoroutine] as a launch block (`launch(block = AddFavoritesCoroutine(..., null))`);
 * the last argument is unused.
 */
class AddFavoritesCoroutine(
    private val appScope: AppScope,
    private val articleId: Long,
    private val onError: ((String) -> Unit)?,
    private val onResult: ((BizResult<Int>) -> Unit)?,
    unused: Any? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Null messages become empty strings and null results are dropped, so the wrapped
        // callbacks never receive null.
        appScope.addFavoritesCoroutine(articleId, { onError?.invoke(it.orEmpty()) }, { it?.let { r -> onResult?.invoke(r) } })
    }
}
