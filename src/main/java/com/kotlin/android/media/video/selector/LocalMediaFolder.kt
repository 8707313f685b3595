package com.kotlin.android.media.video.selector

/**
 * A folder of local media: its name, cover (first file) and files.
 */
class LocalMediaFolder {
    var bucketId: Long = 0L
    var folderName: String = ""
    var firstImagePath: String? = null
    var firstMimeType: String? = null
    var folderTotalNum: Int = 0
    var data: ArrayList<LocalMedia>? = null
}
