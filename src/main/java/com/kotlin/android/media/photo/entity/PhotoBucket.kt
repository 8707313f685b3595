/*
 * Describes one photo folder with its id, name, photo count, thumbnail and one sample photo, plus
 * a selection flag, and is Serializable.
 */
package com.kotlin.android.media.photo.entity

import android.net.Uri
import app.photo.PhotoInfo
import java.io.Serializable

/**
 * 照片桶数据实体
 */
data class PhotoBucket(
        var id: Long = 0,           // 目录 ID
        var name: String? = null,   // 目录名称
        var count: Int = 0,         // 该目录下照片数量
        var mimeType: String? = null,   // 该目录下的照片类型集合
        var thumbnailUri: Uri? = null, // 缩略图 Uri
        var photoInfo: PhotoInfo? = null,   // 所在目录的其中一张照片
        var isCheck: Boolean = false // 是否选中
) : Serializable {

    override fun toString(): String {
        // Leaves out photoInfo and isCheck, and starts with a newline so a printed list shows one
        // bucket per line.
        return "\nid = ${id}, name = $name, count = $count, mimeType = $mimeType, thumbnailUri = $thumbnailUri"
    }

}
