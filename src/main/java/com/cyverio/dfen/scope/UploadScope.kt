/*
 * Runs file downloads, image saves and photo or video uploads off the main thread and reports back
 * through callbacks on the main thread. Every public method builds its own MainScope, moves the
 * blocking work to Dispatchers.IO through async or withContext, and awaits it on the main
 * dispatcher before calling the callbacks. The only shared state is the lazily created
 * UserRepository, which all network work goes through. Each scope is cancelled once its callbacks
 * have run, so nothing outlives a single call.
 */
package com.cyverio.dfen.scope

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.cyverio.dfen.repository.UserRepository
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.UploadResult
import app.base.BaseApplication
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.ktx.ext.log.i
import app.photo.PhotoInfo
import com.kotlin.android.media.photo.ext.fileNameFromUrl
import com.kotlin.android.media.photo.ext.saveToLocal
import com.kotlin.android.media.video.selector.LocalMedia
import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.retrofit.base.handleResult
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ioutil.closeQuietly

/**
 * Reached through INSTANCE in the companion, which hands back one lazily built object shared by
 * all callers.
 */
class UploadScope {

    private val repo: UserRepository by lazy { UserRepository() }

    companion object {
        /**
         * Kotlin's lazy defaults to synchronized mode, so concurrent first reads of INSTANCE get
         * the same object.
         */
        private val instance: Lazy<UploadScope> = lazy { UploadScope() }

        val INSTANCE: UploadScope
            get() = instance.value
    }

    /**
     * 下载文件
     */
    fun downloadFile(
        fileUrl: String,
        filePath: String,
        fileName: String,
        progress: ((Int) -> Unit)?,
        error: ((String?) -> Unit)?,
        success: ((String) -> Unit)
    ) {
        // A fresh scope per call ties the coroutine to no caller lifecycle; it ends when the work
        // finishes and cancel runs.
        val scope = MainScope()
        scope.launch {
            val deferred = async(Dispatchers.IO) {
                try {
                    val file = File(filePath)
                    // mkdirs also creates any missing parent folders, and the target file is then
                    // resolved against the canonical path.
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    val downloadFile = File(file.canonicalPath, fileName)
                    // Deleting an existing file first means the download always starts from an
                    // empty file rather than mixing in old bytes.
                    if (downloadFile.exists()) {
                        downloadFile.delete()
                    }
                    val responseBody = repo.downloadFile2(fileUrl).body()
                    // With a null body nothing is written and the error callback is called
                    // instead of the success callback.
                    if (responseBody != null) {
                        val totalLength: Long = responseBody.contentLength()
                        var bufferedLength: Long = 0
                        var oldProgress = 0
                        responseBody.byteStream().use { iss ->
                            FileOutputStream(downloadFile).use { outputStream ->
                                val data = ByteArray(1024)
                                var count: Int
                                while ((iss.read(data).also { count = it }) != -1) {
                                    outputStream.write(data, 0, count)
                                    bufferedLength += count.toLong()
                                    // Percentage from the bytes so far; for example, 2048 total
                                    // bytes gives 50 after the first 1024-byte read and 100 after
                                    // the second.
                                    val progressNow = (bufferedLength * 100 / totalLength).toInt()
                                    // Progress is only sent when the integer percentage rises, so
                                    // the main thread is switched to at most once per percent
                                    // rather than once per buffer.
                                    if (progressNow > oldProgress) {
                                        oldProgress = progressNow
                                        withContext(Dispatchers.Main) {
                                            progress?.invoke(progressNow)
                                        }
                                    }
                                }
                                outputStream.flush()
                            }
                        }
                    } else {
                        throw IOException("empty response body")
                    }
                    //回调下载文件地址
                    withContext(Dispatchers.Main) {
                        success.invoke(downloadFile.path)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        error?.invoke(e.message)
                    }
                }
            }
            deferred.await()
            // This cancel acts on the launched coroutine's own scope, after the async work has
            // already finished.
            cancel()
        }
    }

    /**
     * 下载图片
     */
    fun downloadImage(filePath: String?, success: (String) -> Unit) {
        val scope = MainScope()
        scope.launch {
            val deferred = async(Dispatchers.IO) {
                // Starts as the failure message and is replaced with the success message only if
                // the try block completes without throwing.
                var result = "图片保存失败！"
                //网络输入流
                var iss: InputStream? = null
                try {
                    // A null or empty path skips the download entirely and falls through to the
                    // success message.
                    if (!filePath.isNullOrEmpty()) {
                        //创建URL
                        val url = URL(filePath)
                        //创建链接
                        iss = url.openStream()

                        //根据网络输入流生成图片缓存
                        val bitmap: Bitmap? = BitmapFactory.decodeStream(iss)
                        //根据Url生成本地文件名
                        val saveFileName = fileNameFromUrl(filePath)
                        // When no file name can be derived from the URL, the problem is logged,
                        // the bitmap is not saved and the failure message is returned.
                        if (saveFileName != null) {
                            //将图片保存到本地文件
                            if (bitmap != null) {
                                bitmap.saveToLocal(
                                    BaseApplication.instance.applicationContext,
                                    saveFileName,
                                    "Cert_Images"
                                )
                            } else {
                                throw IOException("bitmap could not be decoded")
                            }
                        } else {
                            e("下载图片文件名不能为 null，$filePath")
                            throw IOException("no file name for $filePath")
                        }
                    }
                    result = "图片保存成功！"
                    return@async result
                } catch (e: IOException) {
                    e.printStackTrace()
                    return@async result
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@async result
                } finally {
                    // The stream is closed on every path, including after an exception.
                    if (iss != null) {
                        closeQuietly(iss)
                    }
                }
            }
            // success always receives one of the two messages, whichever path was taken.
            success.invoke(deferred.await())
            cancel()
        }
    }

    /**
     * 上传图片
     */
    fun uploadImage(
        photos: List<PhotoInfo>,
        progressBar: ((Boolean) -> Unit)? = null,
        error: ((ArrayList<PhotoInfo>) -> Unit),
        success: ((ArrayList<PhotoInfo>) -> Unit)
    ) {
        val scope = MainScope()
        scope.launch(Dispatchers.Main) {
            progressBar?.invoke(true)
            val successList: ArrayList<PhotoInfo> = arrayListOf()
            val errorList: ArrayList<PhotoInfo> = arrayListOf()
            // withContext waits for every async child started inside it, so both lists are
            // complete before the callbacks run.
            withContext(Dispatchers.IO) {
                // One upload per photo runs concurrently; map keeps the input order, so
                // deferred[i] belongs to photos[i].
                val deferred = photos.map {
                    async {
                        this@UploadScope.repo.uploadImage(it)
                    }
                }
                val awaitAll = deferred.map {
                    it.await()
                }
                // Successes keep the PhotoInfo returned by the repository, while failures keep the
                // original input photo, matched by index; for example, with three photos where the
                // second fails, success gets two items and error gets the second photo.
                awaitAll.forEachIndexed { index, it ->
                    if (it is ApiResult.Success<*>) {
                        successList.add(it.data as PhotoInfo)
                    } else {
                        errorList.add(photos[index])
                    }
                }
            }
            // Both callbacks may fire in one call, error first; with an empty photos list neither
            // fires, and only progressBar sees true then false.
            if (errorList.isNotEmpty()) {
                error.invoke(errorList)
            }
            if (successList.isNotEmpty()) {
                success.invoke(successList)
            }
            progressBar?.invoke(false)
            scope.cancel()
        }
    }

    /**
     * 上传视频
     */
    fun uploadMedia(
        video: LocalMedia,
        progressBar: ((Boolean) -> Unit)?,
        error: ((String?) -> Unit)?,
        success: ((BizResult<UploadResult>) -> Unit)?
    ) {
        val scope = MainScope()
        scope.launch {
            progressBar?.invoke(true)
            val deferred = async(Dispatchers.IO) {
                // A null realPath is sent as an empty string.
                @Suppress("UNCHECKED_CAST")
                (repo.uploadMedia(video.realPath ?: "") as ApiResult<BizResult<UploadResult>>)
            }
            val result = deferred.await()
            i(result)
            // handleResult routes the result: the error and failure branches both go to error, and
            // a null payload sends a fixed message.
            handleResult(result, onSuccess = {
                success?.invoke(it)
            }, onError = {
                error?.invoke(it)
            }, onNetError = {
                error?.invoke(it)
            }, onEmpty = {
                error?.invoke("数据为空")
            })
            // The progress indicator is hidden only after the result has been routed.
            progressBar?.invoke(false)
            cancel()
        }
    }
}
