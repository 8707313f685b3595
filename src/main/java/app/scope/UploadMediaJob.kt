/*
 * Uploads one local video as a multipart request on the IO dispatcher, then routes the result
 * through handleResult to the caller's callbacks. onLoading is called with true before the work
 * and with false after it, and the receiver scope is cancelled at the end, which also stops any
 * other coroutine still running in it.
 */
package app.scope

import com.kotlin.android.retrofit.base.handleResult
import app.network.request
import app.repository.UploadMediaContinuation
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.UploadResult
import com.kotlin.android.media.video.selector.LocalMedia
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CoroutineScope.uploadMediaJob(
    repository: UploadScope,
    media: LocalMedia,
    onLoading: ((Boolean) -> Unit)? = null,
    onResult: ((BizResult<UploadResult>) -> Unit)? = null,
    onError: ((String?) -> Unit)? = null
) {
    onLoading?.invoke(true)
    // Awaiting the async at once does not run anything in parallel; it only moves the file and
    // network work onto the IO dispatcher.
    val jobData = async(Dispatchers.IO) {
        val apiService = repository.api
        val realPath = media.realPath ?: ""
        val body = File(realPath).asRequestBody("video/*".toMediaTypeOrNull())
        // The form field is named file, and the path is also used as the part's filename.
        val part = MultipartBody.Part.createFormData("file", realPath, body)
        val type = "2".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        apiService.request<BizResult<UploadResult>>(block = { UploadMediaContinuation(apiService, part, type).execute() })
    }.await()

    // 空数据和错误信息交给 onError，成功结果交给 onResult
    handleResult(
        jobData,
        onEmpty = { onError?.invoke("数据为空") },
        onError = { onError?.invoke(it) },
        onNetError = { onError?.invoke(it) },
        onSuccess = { onResult?.invoke(it) }
    )

    onLoading?.invoke(false)
    cancel()
}
