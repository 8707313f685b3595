/*
 * Removes an article from the session user's favorites. The class is itself a suspending function
 * of a CoroutineScope, so it can be handed straight to launch. Its invoke forwards to execute,
 * which runs the request on the IO dispatcher, passes the outcome to onError or onResult, then
 * cancels that scope.
 */
package app.scope

import app.network.request
import app.repository.DeleteFavoritesCall
import app.user.UserSession
import app.util2.toJsonRequestBody
import com.kotlin.android.retrofit.base.handleResult
import com.kotlin.android.app.data.BizResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

class DelFavoritesCoroutine(private val appScope: AppScope, private val articleId: Long, private val onError: ((String) -> Unit)?, private val onResult: ((BizResult<Int>) -> Unit)?) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form `launch(block = DelFavoritesCoroutine(..., null))`; the last argument is unused. */
    constructor(appScope: AppScope, articleId: Long, onError: ((String) -> Unit)?, onResult: ((BizResult<Int>) -> Unit)?, unused: Any?) :
        this(appScope, articleId, onError, onResult)

    override suspend fun invoke(scope: CoroutineScope) = execute(scope)

    suspend fun execute(scope: CoroutineScope) {

        val result = scope.async(Dispatchers.IO) {
            DelFavoritesRequest(appScope, articleId)()
        }.await()

        // Empty data reports a fixed message, and a null error message becomes an empty string, so
        // onError always gets a non-null string.
        handleResult(result, onEmpty = {
            onError?.invoke("数据为空")
        }, onError = {
            onError?.invoke(it.orEmpty())
        }, onNetError = {
            onError?.invoke(it)
        }, onSuccess = {
            onResult?.invoke(it)
        })
        // Cancels the caller scope too, ending any other work launched in it.
        scope.cancel()
    }
    private class DelFavoritesRequest(private val appScope: AppScope, private val articleId: Long){
        suspend operator fun invoke() = run {
            val repository = appScope.apiService
            val userId = UserSession.getInstance().getUserId()
            // Unlike the circle request, the ids go in a JSON body rather than as separate call
            // arguments.
            val body = mapOf("userId" to userId, "articleId" to articleId).toJsonRequestBody()
            repository.request<BizResult<Int>>(block = { DeleteFavoritesCall(repository, body)() })
        }
    }
}
