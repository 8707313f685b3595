/*
 * Every public method here follows the same path: it starts a fresh MainScope coroutine, does the
 * blocking or network work on Dispatchers.IO, then hands the result back on the main thread
 * through caller-supplied callbacks and cancels that scope. The only state shared between calls is
 * the lazily built repository in apiService, reached through the lazily built singleton in the
 * companion object. Most calls read the logged-in user id from UserSession inside the IO block, so
 * the id is read when the request is built, not when the method is called. Every repository result
 * goes through handleResult, which turns empty, business-error and network-error outcomes into one
 * error callback.
 */
package app.scope

import com.kotlin.android.retrofit.base.handleResult
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.cyverio.dfen.repository.MainRepository
import app.network.request
import app.repository.CancelFollowCoroutine
import app.repository.PostTopCall
import app.repository.PraiseContinuation
import app.repository.PutCircleMemberAuditCall
import app.repository.postAddFollow
import app.user.UserSession
import app.util2.toJsonRequestBody
import com.kotlin.android.api.api.DictType
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Agreement
import com.kotlin.android.app.data.common.DictData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.kotlin.android.app.data.mine.ResultBoolean

/**
 * 只用来中转接口，结果为统一混合接口
 */
class AppScope {

    /**
     * Created on first use and then reused by every request this object makes, so all calls share
     * one repository instance.
     */
    internal val apiService by lazy { MainRepository() }

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still get a single
         * AppScope.
         */
        val instance by lazy { AppScope() }

    }

    /**
     * The callback runs on the main thread once extraction finishes, with null if reading the file
     * failed.
     */
    fun getVideoThumb(path: String, onResult: (Bitmap?) -> Unit) {
        MainScope().launch {
            // MediaMetadataRetriever does file I/O, so it runs on the IO dispatcher while the
            // launching coroutine stays on the main thread.
            async(Dispatchers.IO) {
                val media = MediaMetadataRetriever()
                var bitmap: Bitmap? = null
                try {
                    //根据文件路径获取缩略图
                    media.setDataSource(path, HashMap())
                    //获得第一帧图片
                    bitmap = media.frameAtTime
                } catch (e: Exception) {
                    // Any failure leaves bitmap as null, so the caller always gets exactly one
                    // onResult call instead of an exception.
                    e.printStackTrace()
                } finally {
                    // Placed in finally so the retriever's native resources are freed on both the
                    // success and the failure path.
                    media.release()
                }
                // The last expression of the async block is its result, so await() yields this
                // possibly-null Bitmap.
                bitmap
            }.await().apply {
                onResult(this)
            }
            // Inside launch, this is the coroutine's own scope, so this cancels the per-call
            // MainScope after the callback has run. No other call shares that scope.
            this.cancel()
        }
    }

    /**
     * The request body pairs the session user id with articleId. Both callbacks are nullable, and
     * a null one means that outcome is dropped without notice.
     */
    fun top(articleId: Long, onError: ((String) -> Unit)?, onResult: ((BizResult<Int>) -> Unit)?) {
        MainScope().launch {
            async(Dispatchers.IO) {
                //获取接口
                val service = apiService
                //取登录账号
                val userId = UserSession.getInstance().getUserId()
                //取请求报文
                val jsonBody = mapOf(
                    "userId" to userId,
                    "articleId" to articleId,
                ).toJsonRequestBody()
                //请求
                service.request<BizResult<Int>>(block = { PostTopCall(service, jsonBody)() })
            }.await().apply {
                // Empty, business-error and network-error results all go to the same onError. An
                // empty result gets a fixed message, and a null business message becomes an empty
                // string through orEmpty().
                handleResult(this, onEmpty = {
                    onError?.invoke("数据为空")
                }, onError = {
                    onError?.invoke(it.orEmpty())
                }, onNetError = {
                    onError?.invoke(it)
                }, onSuccess = {
                    onResult?.invoke(it)
                })
            }
            // Called only after handleResult has returned, so the callbacks have already run
            // before the scope is cancelled.
            this.cancel()
        }
    }

    /**
     * targetId defaults to null, so callers that have no target can omit it. It is still put into
     * the request map as a null entry.
     */
    fun launchTop(
        giveType: Int,
        articleId: Long,
        targetId: Long? = null,
        onError: ((String) -> Unit)?,
        onResult: ((BizResult<Int>) -> Unit)?
    ) {
        // Same flow as top, but with a different request object and a wider body.
        MainScope().launch {
            async(Dispatchers.IO) {
                //获取接口
                val service = this@AppScope.apiService
                //获取登录账号
                val userId = UserSession.getInstance().getUserId()
                //取请求报文
                val jsonBody = mapOf<String, Any?>(
                    "userId" to userId,
                    "giveType" to giveType,
                    "articleId" to articleId,
                    "targetId" to targetId
                ).toJsonRequestBody()
                //请求
                service.request<BizResult<Int>>(block = { PraiseContinuation(service, jsonBody).invokeSuspend() })
            }.await().apply {
                // Routes results the same way as top: the three failure kinds share onError and
                // only a success reaches onResult.
                handleResult(this, onEmpty = { onError?.invoke("数据为空") }, onError = { onError?.invoke(it.orEmpty()) }, onNetError = { onError?.invoke(it) }, onSuccess = {
                    onResult?.invoke(it)
                })
            }
            this.cancel()
        }
    }

    /**
     * Read-only lookup by agreementType with no session user involved. It goes straight to the
     * repository instead of through request with a call object.
     */
    fun getAgreement(agreementType: Int, onError: ((String) -> Unit)?, onResult: ((BizResult<Agreement>) -> Unit)?) {
        MainScope().launch {
            async(Dispatchers.IO) {
                //获取接口
                val service = this@AppScope.apiService
                //查询
                service.getAgreement(agreementType)
            }.await().apply {
                handleResult(this, onEmpty = { onError?.invoke("数据为空") }, onError = { onError?.invoke(it.orEmpty()) }, onNetError = { onError?.invoke(it) }, onSuccess = {
                    onResult?.invoke(it)
                })
            }
            this.cancel()
        }
    }

    /**
     * Same shape as getAgreement, but the success value is a list of dictionary entries for the
     * given DictType.
     */
    fun getDictData(dictType: DictType, onError: ((String) -> Unit)?, onResult: ((BizResult<List<DictData>>) -> Unit)?) {
        MainScope().launch {
            async(Dispatchers.IO) {
                //获取接口
                val service = this@AppScope.apiService
                //查询
                service.getDictData(dictType)
            }.await().apply {
                handleResult(this, onEmpty = { onError?.invoke("数据为空") }, onError = { onError?.invoke(it.orEmpty()) }, onNetError = { onError?.invoke(it) }, onSuccess = {
                    onResult?.invoke(it)
                })
            }
            this.cancel()
        }
    }

    /**
     * The session user's id goes under followUserId and the argument goes under fansUserId.
     * cancelFollow sends the same body shape to a different call.
     */
    fun addFollow(fansUserId: Long, onError: ((String) -> Unit)?, onResult: ((BizResult<Int>) -> Unit)?) {
        MainScope().launch {
            async(Dispatchers.IO) {
                //获取接口
                val service = this@AppScope.apiService
                //取登录账号
                val userId = UserSession.getInstance().getUserId()
                //取请求报文
                val jsonBody = mapOf(
                    "followUserId" to userId,
                    "fansUserId" to fansUserId
                ).toJsonRequestBody()
                //请求
                service.postAddFollow(jsonBody)
            }.await().apply {
                handleResult(this, onEmpty = {
                    onError?.invoke("数据为空")
                }, onError = {
                    onError?.invoke(it.orEmpty())
                }, onNetError = {
                    onError?.invoke(it)
                }, onSuccess = {
                    onResult?.invoke(it)
                })
            }
            this.cancel()
        }
    }

    /**
     * Builds the same two-key body as addFollow, then runs it through request with
     * CancelFollowCoroutine.
     */
    fun cancelFollow(fansUserId: Long, onError: ((String) -> Unit)?, onResult: ((BizResult<Int>) -> Unit)?) {
        MainScope().launch {
            async(Dispatchers.IO) {
                //获取接口
                val service = this@AppScope.apiService
                //取登录账号
                val userId = UserSession.getInstance().getUserId()
                //取请求报文
                val jsonBody = mapOf(
                    "followUserId" to userId,
                    "fansUserId" to fansUserId
                ).toJsonRequestBody()
                //请求
                service.request<BizResult<Int>>(block = { CancelFollowCoroutine(service, jsonBody).execute() })
            }.await().apply {
                handleResult(this, onEmpty = {
                    onError?.invoke("数据为空")
                }, onError = {
                    onError?.invoke(it.orEmpty())
                }, onNetError = {
                    onError?.invoke(it)
                }, onSuccess = {
                    onResult?.invoke(it)
                })
            }
            this.cancel()
        }
    }

    /**
     * pledgeId and securityPwd are passed to the repository exactly as given. No body map or
     * session id is added here.
     */
    fun cancelPledge(pledgeId: Long, securityPwd: String, onError: ((String) -> Unit)?, onResult: ((BizResult<Int>) -> Unit)?) {
        MainScope().launch {
            async(Dispatchers.IO) {
                //获取接口
                val service = this@AppScope.apiService
                //请求
                service.cancelPledge(pledgeId, securityPwd)
            }.await().apply {
                handleResult(this, onEmpty = {
                    onError?.invoke("数据为空")
                }, onError = {
                    onError?.invoke(it.orEmpty())
                }, onNetError = {
                    onError?.invoke(it)
                }, onSuccess = {
                    onResult?.invoke(it)
                })
            }
            this.cancel()
        }
    }

    /** Whether the user has set a security password (ResultBoolean.status). */
    fun hasSecurity(failureHandler: ((String) -> Unit)?, successHandler: ((BizResult<ResultBoolean>) -> Unit)?) {
        // Uses withContext instead of async plus await. Both suspend the main-thread coroutine
        // until the IO block returns its value, so the result handling that follows is the same.
        MainScope().launch {
            withContext(Dispatchers.IO) {
                apiService.getHasSecurity(UserSession.getInstance().getUserId())
            }.apply {
                handleResult(this, onEmpty = { failureHandler?.invoke("数据为空") }, onError = { failureHandler?.invoke(it.orEmpty()) }, onNetError = { failureHandler?.invoke(it) }, onSuccess = {
                    successHandler?.invoke(it)
                })
            }
            this.cancel()
        }
    }

    /**
     * The reporting user comes from UserSession inside the IO block. The caller supplies only the
     * reported id, its type and the remark text.
     */
    fun addReport(reportId: Long, reportType: Int, reportRemark: String, onError: ((String) -> Unit)?, onResult: ((BizResult<Int>) -> Unit)?) {
        MainScope().launch {
            withContext(Dispatchers.IO) {
                apiService.postAddReport(reportId, reportType, UserSession.getInstance().getUserId(), reportRemark)
            }.apply {
                handleResult(this, onEmpty = { onError?.invoke("数据为空") }, onError = { onError?.invoke(it.orEmpty()) }, onNetError = { onError?.invoke(it) }, onSuccess = {
                    onResult?.invoke(it)
                })
            }
            this.cancel()
        }
    }

    /**
     * Here userId is a parameter, the member being audited, and not the logged-in user. The
     * session is not read at all.
     */
    fun editMember(userId: Long, circleId: Long, auditStatus: Int, onError: ((String) -> Unit)?, onResult: ((BizResult<Int>) -> Unit)?) {
        MainScope().launch {
            // The body holds the member, the circle and the new auditStatus, and is sent through
            // request with PutCircleMemberAuditCall.
            async(Dispatchers.IO) {
                //获取接口
                val service = this@AppScope.apiService
                //取请求报文
                val body = mapOf(
                    "userId" to userId,
                    "circleId" to circleId,
                    "auditStatus" to auditStatus,
                ).toJsonRequestBody()
                //请求
                service.request<BizResult<Int>>(block = { PutCircleMemberAuditCall(service, body)() })
            }.await().apply {
                // Uses the same result routing as the other methods, so callers of editMember get
                // the same three failure cases as one error string.
                handleResult(this, onEmpty = {
                    onError?.invoke("数据为空")
                }, onError = {
                    onError?.invoke(it.orEmpty())
                }, onNetError = {
                    onError?.invoke(it)
                }, onSuccess = {
                    onResult?.invoke(it)
                })
            }
            this.cancel()
        }
    }



}
