package com.kotlin.android.share.entity

import android.graphics.Bitmap
import com.kotlin.android.share.ShareType
import java.io.ByteArrayOutputStream

/**
 * What one share carries to WeChat or QQ; each sender reads the fields its [shareType] needs.
 */
class ShareEntity(
    var shareType: ShareType = ShareType.SHARE_IMAGE_TEXT,
    var title: String? = null,
    var summary: String? = null,
    var targetUrl: String? = null,
    var imageUrl: String? = null,
    var imageLocalUrl: String? = null,
    var audioUrl: String? = null,
    var videoLocalUrl: String? = null,
    var appName: String? = null,
    var miniProgramAppId: String? = null,
    var miniProgramPath: String? = null,
    var miniProgramType: String? = null,
    var flag: Int? = null,
    var arkInfo: String? = null,
    var thumbImageByteArray: ByteArray? = null
) {
    var image: Bitmap? = null

    /**
     * The thumbnail WeChat shows for [image]: at most 150 px on the long side, as JPEG.
     */
    val autoThumbImageByteArray: ByteArray?
        get() = image?.takeUnless { it.isRecycled }?.let { bitmap ->
            val scale = minOf(1f, 150f / maxOf(bitmap.width, bitmap.height, 1))
            val thumb = Bitmap.createScaledBitmap(
                bitmap,
                maxOf(1, (bitmap.width * scale).toInt()),
                maxOf(1, (bitmap.height * scale).toInt()),
                true
            )
            ByteArrayOutputStream().use {
                thumb.compress(Bitmap.CompressFormat.JPEG, 85, it)
                it.toByteArray()
            }
        }

    fun recycle() {
        image?.recycle()
        image = null
    }
}
