/*
 * Grabs one frame from a video file as a Bitmap, and returns null instead of throwing when the
 * source cannot be opened or decoded.
 */
package com.cyverio.dfen.scope

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import kotlinx.coroutines.CoroutineScope

/**
 * MediaMetadataRetriever 是 Android 中用于获取媒体文件元数据和帧的 API。
 * 可以使用它来获取视频截图等信息
 */
class VideoThumbDeferred(
    private val path: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path, HashMap())
            // With no time argument the retriever picks a representative frame, so the exact
            // position of the frame is not fixed.
            retriever.frameAtTime
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        } finally {
            /* 释放资源 */
            retriever.release()
        }
    }
}
