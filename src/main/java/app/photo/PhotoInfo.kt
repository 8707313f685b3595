/*
 * Mutable, serializable record for one media item, holding identity and location (id, name,
 * bucket, uri, path, uploadPath), display and selection flags (orientation, status, isCamera,
 * isCheck, isFocus, rect), local-prefixed size, dimension, date, duration and source fields, and a
 * separate set of result fields (success, errInfo, fileId, url, fileSize, width, height,
 * imageFormat). As a data class it gets copy, componentN and structural equality over all 31
 * constructor properties; only toString is written by hand.
 */
package app.photo

import android.graphics.Rect
import android.net.Uri

import java.io.Serializable

data class PhotoInfo(
    var id: Long = 0,
    var name: String = "",
    var bucketId: Long = 0,
    var bucketName: String = "",
    var uri: Uri? = null,
    var path: String = "",
    var uploadPath: String = "",
    var orientation: Int = 0,
    var status: Boolean = false,
    var isCamera: Boolean = false,
    @JvmField
    var isCheck: Boolean = false,
    var isFocus: Boolean = false,
    var rect: Rect? = null,
    var localWidth: Int = 0,
    var localHeight: Int = 0,
    @JvmField
    var localSize: Long = 0,
    var localDateAdded: Long = 0,
    var localDateModified: Long = 0,
    var localDuration: Int = 0,
    var localOriginal: String? = null,
    var localPkgName: String? = null,
    var localVolumeName: String? = null,
    var mimeType: String? = null,
    var success: Boolean = false,
    var errInfo: String? = "",
    var fileId: String? = "",
    var url: String? = "",
    var fileSize: Long = 0,
    var width: Long = 0,
    var height: Long = 0,
    var imageFormat: String = "jpg"
) : Serializable {

    /**
     * Replaces the generated toString, printing every property in declaration order; null values
     * appear as "null", and fileId is labelled "fileID".
     */
    override fun toString(): String {
        // A single builder appends all 31 name/value pairs instead of concatenating one long
        // string expression.
        val buffer = java.lang.StringBuilder()
        buffer.append("PhotoInfo(")
        buffer.append("id=").append(id)
        buffer.append(", name=").append(name)
        buffer.append(", bucketId=").append(bucketId)
        buffer.append(", bucketName=").append(bucketName)
        buffer.append(", uri=").append(uri)
        buffer.append(", path=").append(path)
        buffer.append(", uploadPath=").append(uploadPath)
        buffer.append(", orientation=").append(orientation)
        buffer.append(", status=").append(status)
        buffer.append(", isCamera=").append(isCamera)
        buffer.append(", isCheck=").append(isCheck)
        buffer.append(", isFocus=").append(isFocus)
        buffer.append(", rect=").append(rect)
        buffer.append(", localWidth=").append(localWidth)
        buffer.append(", localHeight=").append(localHeight)
        buffer.append(", localSize=").append(localSize)
        buffer.append(", localDateAdded=").append(localDateAdded)
        buffer.append(", localDateModified=").append(localDateModified)
        buffer.append(", localDuration=").append(localDuration)
        buffer.append(", localOriginal=").append(localOriginal)
        buffer.append(", localPkgName=").append(localPkgName)
        buffer.append(", localVolumeName=").append(localVolumeName)
        buffer.append(", mimeType=").append(mimeType)
        buffer.append(", success=").append(success)
        buffer.append(", errInfo=").append(errInfo)
        buffer.append(", fileID=").append(fileId)
        buffer.append(", url=").append(url)
        buffer.append(", fileSize=").append(fileSize)
        buffer.append(", width=").append(width)
        buffer.append(", height=").append(height)
        buffer.append(", imageFormat=").append(imageFormat)
        buffer.append(")")
        return buffer.toString()
    }
}
