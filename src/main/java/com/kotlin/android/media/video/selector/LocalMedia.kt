package com.kotlin.android.media.video.selector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One media file of the device (a video in the video picker): where it is, what it is and whether
 * the picker has it checked.
 */
@Parcelize
class LocalMedia(
    var id: Long = 0L,
    var path: String? = null,
    var realPath: String? = null,
    var fileName: String? = null,
    var parentFolderName: String? = null,
    var duration: Long = 0L,
    var chooseModel: Int = 0,
    var mimeType: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var size: Long = 0L,
    var bucketId: Long = 0L,
    var dateAddedTime: Long = 0L,
    var sandboxPath: String? = null,
    var isChecked: Boolean = false
) : Parcelable
