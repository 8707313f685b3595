/*
 * Posts a comment on an article on the IO dispatcher and passes the outcome to optional callbacks.
 * execute builds a JSON body from the current session's user id and the constructor's article id,
 * comment type and content, then awaits the request. handleResult sends empty, error and
 * network-error outcomes to onError and success to onResult. The scope passed in is cancelled once
 * the callbacks have run.
 */
package app.scope

import com.kotlin.android.retrofit.base.handleResult
import app.network.request
import app.user.UserSession
import app.util2.toJsonRequestBody
import com.kotlin.android.app.data.BizResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

class AddCommentJob(
    val appScope: AppScope,
    private val articleId: Long,
    private val commentType: Long,
    private val content: String,
    val onError: ((msg: String?)-> Unit)? = null,
    val onResult: ((result: BizResult<Int>)-> Unit)? = null
){
    suspend fun execute(scope: CoroutineScope){
        val deferred = scope.async(Dispatchers.IO) {
            val repository = appScope.apiService
            val requestBody = mapOf(
                "userId" to UserSession.getInstance().getUserId(),
                "articleId" to articleId,
                "commentType" to commentType,
                "commentContent" to content
            ).toJsonRequestBody()
            repository.request<BizResult<Int>>(block = { repository.api.postAddComment(requestBody) })
        }
        // The await suspends the caller until the IO request finishes, so handleResult and the
        // callbacks run on the caller's dispatcher.
        val res = deferred.await()
        handleResult(
            res,
            onEmpty = { onError?.invoke("数据为空") },
            onError = { onError?.invoke(it) },
            onNetError = { onError?.invoke(it) },
            onSuccess = { onResult?.invoke(it) }
        )
        // This cancels the whole caller scope, not only the async child, so sibling coroutines in
        // that scope are cancelled too.
        scope.cancel()
    }
}
