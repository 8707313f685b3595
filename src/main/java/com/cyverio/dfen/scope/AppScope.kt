/*
 * Turns each `MainRepository` request into a fire-and-forget call whose outcome comes back through
 * callbacks rather than by suspending. A caller invokes a method on the shared `instance`. That
 * method starts a new `MainScope` and runs the repository call on the IO dispatcher. It then
 * resumes on the main dispatcher, passes the result to `handleResult` with the caller's `error`
 * and `success` lambdas, and finally cancels its own coroutine. The only state the methods share
 * is the lazily built repository. Calls are independent, need no particular order, and can
 * complete in any order. `getVideoThumb` is the one path that skips the repository and reads a
 * frame with `MediaMetadataRetriever` instead.
 */
package com.cyverio.dfen.scope

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.api.api.DictType
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Agreement
import com.kotlin.android.app.data.common.Dict
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.app.data.common.ShareData
import com.kotlin.android.app.data.login.IMToken
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.mine.CancelFront
import com.kotlin.android.app.data.mine.ResultBoolean
import com.kotlin.android.ktx.ext.log.i
import com.kotlin.android.location.globalLatitude
import com.kotlin.android.location.globalLongitude
import com.kotlin.android.retrofit.base.handleResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * App-wide requests that are not bound to a screen: each call runs the request on the IO
 * dispatcher in its own main scope, logs the result, hands it to the callbacks and then
 * cancels its coroutine.
 */
class AppScope internal constructor() {

    companion object {
        /**
         * `by lazy` uses synchronized initialization by default, so only one `AppScope` is created
         * even if threads race on first access. Because the constructor is private, this is the
         * only way to obtain it.
         */
        val instance: AppScope by lazy { AppScope() }
    }

    /**
     * Built on the first request of any kind and then reused by every method, so all requests go
     * through one repository object.
     */
    internal val repo by lazy { MainRepository() }

    /**
     * Passes `dictType` unchanged to the repository. On success the callback gets the whole
     * `BizResult` wrapping the list, not just the list.
     */
    fun getDictData(
        dictType: DictType,
        error: ((String) -> Unit)?,
        success: ((BizResult<List<DictData>>) -> Unit)?
    ) {
        // Each call builds a fresh `MainScope`, which is tied to no screen lifecycle. Closing the
        // screen that made the request does not stop it, so callbacks may still run after that
        // screen is gone.
        MainScope().launch {
            // Starting `async` and awaiting it at once acts like `withContext(Dispatchers.IO)`.
            // The repository call runs on the IO pool and the coroutine resumes on the main
            // dispatcher, so both callbacks run on the main thread.
            val result = async(Dispatchers.IO) {
                repo.getDictData(dictType)
            }.await()
            i(result)
            // The fail, net-error and error branches all go to the same `String` callback, so a
            // caller cannot tell a network failure from a rejected request. When `error` is null,
            // no failure reaches the caller at all.
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            // Reached only after `handleResult` and the callbacks have returned, so this
            // `cancel()` never cuts off a callback. It cancels the job of this launched coroutine,
            // not the job of any other call.
            cancel()
        }
    }

    /**
     * Takes no input. The request and the callback routing are the same as in `getDictData`; only
     * the payload type differs.
     */
    fun getMyCommunityList(
        error: ((String) -> Unit)?,
        success: ((BizResult<List<Dict>?>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.getMyCommunityList()
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * Passes `ids` through as one `String`. Any joining of several ids into that string is up to
     * the caller.
     */
    fun getAddMyCommunityList(
        ids: String,
        error: ((String) -> Unit)?,
        success: ((BizResult<String>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.getAddMyCommunityList(ids)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * Sends the numeric `id` unchanged and delivers an `Agreement` on success.
     */
    fun getAgreement(
        id: Int,
        error: ((String) -> Unit)?,
        success: ((BizResult<Agreement>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.getAgreement(id)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * Delivers a `ResultBoolean` payload. The caller reads the flag from inside the `BizResult`
     * handed to `success`.
     */
    fun hasSecurity(
        error: ((String) -> Unit)?,
        success: ((BizResult<ResultBoolean>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.getHasSecurity(UserManager.instance.userId)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * `targetId` and `content` default to null, but `error` and `success` have no defaults. A
     * caller that leaves out the optional pair must name the arguments, or pass `success` as a
     * trailing lambda after naming `error`.
     */
    fun like(
        giveType: Int,
        articleId: Long,
        targetId: Long? = null,
        content: String? = null,
        error: ((String) -> Unit)?,
        success: ((BizResult<Int>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                // The nullable arguments reach the repository as given, nulls included; this
                // method adds no defaults or checks.
                repo.praise(UserManager.instance.userId, giveType, articleId, targetId, content.orEmpty())
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * `commentContent`, `parentId` and `toUserId` default to null and are forwarded unchanged. As
     * with `like`, the callbacks must then be passed by name or as a trailing lambda.
     */
    fun addComment(
        articleId: Long,
        commentType: Long,
        commentContent: String? = null,
        parentId: Long? = null,
        toUserId: Long? = null,
        error: ((String) -> Unit)?,
        success: ((BizResult<Int>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.addComment(articleId, UserManager.instance.userId, commentType, commentContent, parentId, toUserId)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * `addFavorites` and `delFavorites` take the same `articleId`, yet run as two separate
     * coroutines. Quick toggling can finish in either order, and the last callback to run need not
     * match the last tap.
     */
    fun addFavorites(
        articleId: Long,
        error: ((String) -> Unit)?,
        success: ((BizResult<Int?>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.addFavorites(articleId, UserManager.instance.userId)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    fun delFavorites(
        articleId: Long,
        error: ((String) -> Unit)?,
        success: ((BizResult<Int>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.delFavorites(articleId, UserManager.instance.userId)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * Forwards only the `articleId` and reports an `Int` payload, like the other single-id
     * actions.
     */
    fun forward(
        articleId: Long,
        error: ((String) -> Unit)?,
        success: ((BizResult<Int>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.postForward(articleId, UserManager.instance.userId, globalLongitude, globalLatitude)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * Unlike the other article actions, success carries `ShareData` rather than an `Int`.
     */
    fun share(
        articleId: Long,
        error: ((String) -> Unit)?,
        success: ((BizResult<ShareData>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.getShare(UserManager.instance.userId, articleId)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * Passes only `circleId`, so the request carries no user id.
     */
    fun circleMemberAdd(
        circleId: Long,
        error: ((String) -> Unit)?,
        success: ((BizResult<Int>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.postCircleMemberAdd(UserManager.instance.userId, circleId)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * `auditStatus` is sent to the repository as given; this method places no limit on its range.
     */
    fun editMember(
        userId: Long,
        circleId: Long,
        auditStatus: Int,
        error: ((String) -> Unit)?,
        success: ((BizResult<Int>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.putCircleMemberAudit(userId, circleId, auditStatus)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * Needs both ids, because the same user may belong to several circles.
     */
    fun deleteMember(
        userId: Long,
        circleId: Long,
        error: ((String) -> Unit)?,
        success: ((BizResult<Int>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.deleteCircleMember(userId, circleId)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * Passes the `notice` text unchanged, an empty string included; no length or blank check
     * happens here.
     */
    fun editCircleNotice(
        circleId: Long,
        notice: String,
        error: ((String) -> Unit)?,
        success: ((BizResult<Int>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.putEditCircleNotice(UserManager.instance.userId, circleId, notice)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * `addFollow` and `cancelFollow` take the same `fansUserId` and are separate requests. Issuing
     * both at once gives no guaranteed order of completion.
     */
    fun addFollow(
        fansUserId: Long,
        error: ((String) -> Unit)?,
        success: ((BizResult<Int>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.postAddFollow(UserManager.instance.userId, fansUserId)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    fun cancelFollow(
        fansUserId: Long,
        error: ((String) -> Unit)?,
        success: ((BizResult<Int>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.postCancelFollow(UserManager.instance.userId, fansUserId)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * Success delivers a `CancelFront` object instead of a count.
     */
    fun cancelFront(
        id: Long,
        error: ((String) -> Unit)?,
        success: ((BizResult<CancelFront>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.cancelFront(id)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * Forwards `securityPwd` to the repository exactly as typed.
     */
    fun cancelPledge(
        id: Long,
        securityPwd: String,
        error: ((String) -> Unit)?,
        success: ((BizResult<Int>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.cancelPledge(id, securityPwd)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * `success` is non-nullable here, unlike in the other methods. A caller must always supply it,
     * and it is invoked directly, while `error` stays optional.
     */
    fun exchange(
        id: Long,
        securityCode: String,
        error: ((String) -> Unit)?,
        success: (BizResult<Int>) -> Unit
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                ExchangeDeferred(this@AppScope, id, securityCode).invoke()
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * The error branches and cancellation match every other id-only delete.
     */
    fun deleteTask(
        id: Long,
        error: ((String) -> Unit)?,
        success: ((BizResult<Int>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.deleteTask(id)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * Success carries a `String` payload, unlike the `Int` returned by `deleteTask` and
     * `deleteArticle`.
     */
    fun deleteVote(
        id: Long,
        error: ((String) -> Unit)?,
        success: ((BizResult<Int>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.getDelVote(id)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    fun deleteArticle(
        articleId: Long,
        error: ((String) -> Unit)?,
        success: ((BizResult<Int>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.delArticle(articleId)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * `reportId`, `reportType` and `reportRemark` are forwarded together. The meaning of
     * `reportType` values is left to the repository and the server.
     */
    fun addReport(
        reportId: Long,
        reportType: Int,
        reportRemark: String,
        error: ((String) -> Unit)?,
        success: ((BizResult<Int>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.postAddReport(reportId, reportType, UserManager.instance.userId, reportRemark)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * Only a success handler is passed to `handleResult`, so the caller hears back only when the
     * user is fetched. Any failure is handled by `handleResult`'s own defaults, if it has any.
     */
    fun getUserInfo(
        success: ((BizResult<User>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.getUserInfo(UserManager.instance.userId)
            }.await()
            i(result)
            handleResult(result, onSuccess = { success?.invoke(it) })
            cancel()
        }
    }

    /**
     * Every parameter defaults to null, so `getIMToken()` with no arguments still sends a request.
     * A null `imGroupId` reaches the repository as null.
     */
    fun getIMToken(
        imGroupId: String? = null,
        error: ((String) -> Unit)? = null,
        success: ((BizResult<IMToken>) -> Unit)? = null
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.getIMToken(imGroupId.orEmpty())
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * Like `getUserInfo`, it registers only a success handler, so a caller waiting on a failure
     * gets no signal from here.
     */
    fun initPosition(
        success: ((BizResult<String?>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.getSetPosition()
            }.await()
            i(result)
            handleResult(result, onSuccess = { success?.invoke(it) })
            cancel()
        }
    }

    /**
     * Takes no callbacks and never calls `handleResult`. The result stays inside this coroutine,
     * and the caller cannot learn whether the update succeeded.
     */
    fun updateIdentity() {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.getUpdateIdentity()
            }.await()
            i(result)
            cancel()
        }
    }

    /**
     * `block` and `cancelBlock` follow the same flow and differ only in which repository call they
     * make for `toUserId`.
     */
    fun block(
        toUserId: Long,
        error: ((String) -> Unit)?,
        success: ((BizResult<Int>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.block(toUserId)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    fun cancelBlock(
        toUserId: Long,
        error: ((String) -> Unit)?,
        success: ((BizResult<Int>) -> Unit)?
    ) {
        MainScope().launch {
            val result = async(Dispatchers.IO) {
                repo.cancelBlock(toUserId)
            }.await()
            i(result)
            handleResult(
                result,
                onEmpty = { error?.invoke("数据为空") },
                onError = { error?.invoke(it.orEmpty()) },
                onNetError = { error?.invoke(it) },
                onSuccess = { success?.invoke(it) }
            )
            cancel()
        }
    }

    /**
     * No repository is involved and there is no error callback. The caller hears back only when a
     * frame is decoded, and this coroutine is not cancelled at its end.
     */
    fun getVideoThumb(
        path: String,
        success: (Bitmap) -> Unit
    ) {
        MainScope().launch {
            // Reads the first frame of the video off the main thread
            val bitmap = withContext(Dispatchers.IO) {
                // A new retriever is made on each call, so concurrent thumbnail requests never
                // share one.
                val retriever = MediaMetadataRetriever()
                try {
                    // If the path cannot be opened, `setDataSource` throws. The exception is
                    // caught and yields a null frame, and the `finally` block still releases the retriever.
                    retriever.setDataSource(path)
                    // Calling `frameAtTime` with no time argument returns a nullable `Bitmap`; it
                    // is null when no frame can be decoded.
                    retriever.frameAtTime
                } catch (e: Exception) {
                    null
                } finally {
                    // Release runs whether decoding succeeded or threw, so the native resources
                    // behind the retriever are freed every time.
                    retriever.release()
                }
            }
            // `withContext` resumes on the main dispatcher, so `success` runs on the main thread,
            // and only with a non-null frame. A null frame ends the call with no callback at all.
            bitmap?.let(success)
        }
    }
}
