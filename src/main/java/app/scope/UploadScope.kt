/*
 * Uploads a list of photos concurrently, each as its own multipart request, and sorts the outcomes
 * into a success list and a failure list. The callbacks run on the main thread in a fixed order:
 * loading on, then onFailed, then onSuccess, then loading off. getInstance returns one lazily
 * created shared instance.
 */
package app.scope

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.photo.PhotoInfo
import app.repository.UploadImageContinuation
import app.repository.UploadResultCallback
import com.cyverio.dfen.repository.UserRepository
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.UploadResult
import com.kotlin.android.retrofit.api.ApiResponse
import com.kotlin.android.retrofit.api.ApiResult

class UploadScope {

    /**
     * Created on first upload and then reused by every later call on this instance.
     */
    internal val api by lazy { UserRepository() }

    fun uploadImage(
        photos: List<PhotoInfo>,
        onLoadingChange: ((Boolean) -> Unit)?,
        onFailed: (ArrayList<PhotoInfo>) -> Unit,
        onSuccess: (ArrayList<PhotoInfo>) -> Unit
    ) {
        val scope = MainScope()
        scope.launch(Dispatchers.Main) {
            onLoadingChange?.invoke(true)
            val successList = arrayListOf<PhotoInfo>()
            val failedList = arrayListOf<PhotoInfo>()
            withContext(Dispatchers.IO) {
                // One async is started per photo before any is awaited, so all uploads run at the
                // same time.
                photos.map {
                    async {
                        val path: String = it.path
                        // The suffix is the text after the last dot, e.g. "/a/b.jpg" gives "jpg"
                        // and the type "image/jpg". With no dot, lastIndexOf returns -1 and the
                        // suffix becomes the whole path.
                        val suffixIndex = path.lastIndexOf(".")
                        val suffix = path.substring(suffixIndex + 1)
                        val file = File(path)
                        val requestBody = file.asRequestBody("image/$suffix".toMediaTypeOrNull())                   // 构建 RequestBody 对象
                        val file1 = MultipartBody.Part.createFormData("file", path, requestBody)    // 封装成 MultipartBody.Part 对象
                        val type = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                        api.request(
                            UploadResultCallback(
                                it,
                                suffix
                            )
                        ) {
                            @Suppress("UNCHECKED_CAST")
                            UploadImageContinuation(api, file1, type).execute() as ApiResponse<BizResult<UploadResult>>
                        }
                    }
                }.map {
                    // Awaiting in list order keeps each result at the same index as its photo,
                    // which lets a failure be mapped back to photos[index].
                    it.await()
                }.forEachIndexed { index, baseUiModel ->
                    if (baseUiModel is ApiResult.Success) {
                        // On success, the data added is a PhotoInfo, matching the list type,
                        // rather than the original photo.
                        successList.add(baseUiModel.data)
                    } else {
                        failedList.add(photos[index])
                    }
                }
            }
            // Each callback fires only if its list is non-empty, so a mixed batch triggers both.
            // An empty photo list triggers neither, but loading still toggles on and off.
            if (failedList.isNotEmpty()) {
                onFailed.invoke(failedList)
            }
            if (successList.isNotEmpty()) {
                onSuccess.invoke(successList)
            }
            onLoadingChange?.invoke(false)
            scope.cancel()
        }
    }

    companion object {
        fun getInstance() = mInstance
        /**
         * By default, Kotlin's lazy synchronizes the first access, so there is only one instance
         * even with concurrent callers.
         */
        private val mInstance by lazy { UploadScope() }
    }
}
