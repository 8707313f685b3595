/*
 * Turns the files of one directory into LocalMedia entries and wraps them in a LocalMediaFolder.
 * The same object also holds a helper that pins a widget's edges in a LinearSystem, a bit-mask
 * test and a shared flag array. loadFolder reads the global PictureSelectionConfig once. For each
 * file it derives a MIME type from the extension, filters by choose mode, query list and GIF
 * setting, measures the file with MediaMetadataRetriever or BitmapFactory, and then drops video
 * and audio by duration and size. Kept entries are sorted through MediaSorter, and the first one
 * supplies the folder's name, first path, MIME type and bucket id.
 */
package media.sort

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.MimeTypeMap
import app.util2.isAudioMimeType
import app.util2.isGifMimeType
import app.util2.isVideoMimeType
import com.kotlin.android.media.video.selector.LocalMedia
import com.kotlin.android.media.video.selector.LocalMediaFolder
import com.kotlin.android.media.video.selector.MediaExtraInfo
import com.kotlin.android.media.video.selector.PictureSelectionConfig
import n.LinearSystem
import p.ConstraintWidgetChild
import p.ConstraintWidgetParent
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal object MediaFolderLoader {

    /**
     * Each axis is handled independently, with index 0 for left, right and width and index 1 for
     * top, bottom and height. Both chain modes are reset to -1 first, so an axis that skips its
     * branch ends at -1. An axis is pinned only when the container's behaviour there is not 2 and
     * the widget's is 4. Example: container width 100, left margin 10 and right margin 20 give
     * edges 10 and 80 and width 70, or width 90 if minWidth is 90.
     */
    @JvmStatic
    fun applyChainConstraints(
        constraintWidgetContainer: ConstraintWidgetParent,
        linearSystem: LinearSystem,
        constraintWidget: ConstraintWidgetChild
    ) {
        constraintWidget.horizontalChainMode = -1
        constraintWidget.verticalChainMode = -1

        if (constraintWidgetContainer.dimensionBehaviours[0] != 2 &&
            constraintWidget.dimensionBehaviours[0] == 4
        ) {

            val startMargin = constraintWidget.left.margin

            // Despite its name, this is an absolute end position: the container width minus the
            // right margin.
            val endMargin = constraintWidgetContainer.getWidth() - constraintWidget.right.margin

            // Fresh solver variables are created before the equalities, so addEquality binds these
            // new variables and not any earlier ones.
            constraintWidget.left.solverVariable = linearSystem.createObjectVariable(constraintWidget.left)
            constraintWidget.right.solverVariable = linearSystem.createObjectVariable(constraintWidget.right)

            linearSystem.addEquality(constraintWidget.left.solverVariable, startMargin)
            linearSystem.addEquality(constraintWidget.right.solverVariable, endMargin)

            constraintWidget.horizontalChainMode = 2
            constraintWidget.horizontalChainStartMargin = startMargin

            val dimension = endMargin - startMargin
            constraintWidget.width = dimension

            val minimumWidth = constraintWidget.minWidth

            if (dimension < minimumWidth) {
                constraintWidget.width = minimumWidth
            }
        }

        if (constraintWidgetContainer.dimensionBehaviours[1] != 2 &&
            constraintWidget.dimensionBehaviours[1] == 4
        ) {

            val startMargin = constraintWidget.top.margin
            // Mirrors the horizontal case; e.g. container height 200, top margin 5 and bottom
            // margin 15 give edges 5 and 185 and height 180.
            val endMargin = constraintWidgetContainer.getHeight() - constraintWidget.bottom.margin

            constraintWidget.top.solverVariable = linearSystem.createObjectVariable(constraintWidget.top)
            constraintWidget.bottom.solverVariable = linearSystem.createObjectVariable(constraintWidget.bottom)

            linearSystem.addEquality(constraintWidget.top.solverVariable, startMargin)
            linearSystem.addEquality(constraintWidget.bottom.solverVariable, endMargin)

            // The baseline is pinned only for a positive baselineDistance or visibility 8, at the
            // top position plus that distance; e.g. top margin 5 and distance 12 pin it at 17.
            if (constraintWidget.baselineDistance > 0 ||
                constraintWidget.visibility == 8
            ) {
                constraintWidget.baseline.solverVariable =
                    linearSystem.createObjectVariable(constraintWidget.baseline)

                linearSystem.addEquality(
                    constraintWidget.baseline.solverVariable,
                    startMargin + constraintWidget.baselineDistance
                )
            }

            constraintWidget.verticalChainMode = 2
            constraintWidget.verticalChainStartMargin = startMargin

            val dimension = endMargin - startMargin
            constraintWidget.height = dimension

            val minimumHeight = constraintWidget.minHeight

            if (dimension < minimumHeight) {
                constraintWidget.height = minimumHeight
            }
        }
    }

    /**
     * Returns null when folderPath is empty, the directory is missing or unlistable, or no file
     * survives the filters. A non-null context is needed as soon as any file reaches the image
     * branch, which dereferences it with !!.
     */
    @JvmStatic
    fun loadFolder(
        context: Context?,
        folderPath: String
    ): LocalMediaFolder? {

        val mediaList: ArrayList<LocalMedia>? =
            if (TextUtils.isEmpty(folderPath)) {
                null
            } else {

                // Stays empty when the folder does not exist or listFiles returns null, and an
                // empty list produces a null result below.
                val files = ArrayList<LocalMedia>()

                val folder = File(folderPath)

                if (folder.exists()) {

                    // Only direct children accepted by FileOnlyFilter are scanned; subdirectories
                    // are not descended into.
                    folder.listFiles(FileOnlyFilter.FILE_ONLY_FILTER)?.let { files2 ->

                        val selectorConfig = PictureSelectionConfig.getInstance()

                        // One digest is shared by all files of the call; digest() resets it after
                        // each hash, so one path never mixes into the next.
                        val digest = try {
                            MessageDigest.getInstance("MD5")
                        } catch (e: NoSuchAlgorithmException) {
                            e.printStackTrace()
                            null
                        }

                        for (file in files2) {

                            // The MIME type comes only from the lowercased extension, so
                            // "PHOTO.JPG" is looked up as "jpg". An unknown extension yields an
                            // empty string.
                            val str3 = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: ""

                            // chooseMode 1 keeps MIME types starting with "image", 2 keeps what
                            // isVideoMimeType accepts, and 3 keeps what isAudioMimeType accepts. A
                            // null config or any other mode keeps every file.
                            val isPass = when {

                                selectorConfig != null && selectorConfig.chooseMode == 1 -> {
                                    str3.startsWith("image", false)
                                }

                                selectorConfig != null && selectorConfig.chooseMode == 2 -> {
                                    isVideoMimeType(str3)
                                }

                                selectorConfig != null && selectorConfig.chooseMode == 3 -> {
                                    isAudioMimeType(str3)
                                }

                                else -> true
                            }

                            if (!isPass) continue

                            // A non-empty queryOnlyList acts as a whitelist of exact MIME strings;
                            // a null or empty list disables this check.
                            if (selectorConfig != null &&
                                selectorConfig.queryOnlyList != null &&
                                (selectorConfig.queryOnlyList?.size ?: 0) > 0 &&
                                selectorConfig.queryOnlyList?.contains(str3) != true
                            ) continue

                            // GIFs are dropped unless a config exists and has isGif set.
                            val isGif = selectorConfig?.isGif ?: false

                            if (!isGif && isGifMimeType(str3)) continue

                            val absolutePath = file.absolutePath

                            val length = file.length()

                            // When MD5 is available, this holds the low 64 bits of the MD5 of the
                            // absolute path, so it varies by path rather than by edit time and may
                            // be negative. Without MD5 it is the modification time in seconds.
                            val lastModified =
                                if (digest != null) {
                                    digest.update(absolutePath.toByteArray())
                                    BigInteger(1, digest.digest()).toLong()
                                } else {
                                    file.lastModified() / 1000L
                                }

                            // Every file in one call gets the same value, because only the
                            // directory name is hashed.
                            val locationId = folder.name.hashCode().toLong()

                            // Milliseconds are truncated to whole seconds; e.g. 1500999 becomes
                            // 1500.
                            val lastModified2 = file.lastModified() / 1000L

                            // Stays 0 for images; the video and audio branches overwrite it from
                            // the metadata.
                            var duration = 0L

                            val width: Int
                            val height: Int

                            when {

                                isVideoMimeType(str3) -> {

                                    val mediaExtraInfo = MediaExtraInfo()

                                    // Released in finally, so native resources are freed even when
                                    // setDataSource or extraction throws.
                                    val mediaMetadataRetriever = MediaMetadataRetriever()

                                    try {

                                        val path = absolutePath ?: ""

                                        try {

                                            if (!TextUtils.isEmpty(path) &&
                                                path.startsWith("content://", false)
                                            ) {

                                                mediaMetadataRetriever.setDataSource(
                                                    context,
                                                    Uri.parse(absolutePath)
                                                )
                                            } else {

                                                mediaMetadataRetriever.setDataSource(absolutePath)
                                            }

                                            val rotation =
                                                mediaMetadataRetriever.extractMetadata(24)

                                            val videoWidth: Int
                                            val videoHeight: Int

                                            // Key 24 is read as the rotation. For "90" or "270",
                                            // the keys read into width and height are swapped;
                                            // e.g. key 18 = 1920, key 19 = 1080 and rotation "90"
                                            // give width 1080 and height 1920. Missing or
                                            // non-numeric values become 0.
                                            if (TextUtils.equals("90", rotation) ||
                                                TextUtils.equals("270", rotation)
                                            ) {

                                                videoWidth =
                                                    mediaMetadataRetriever.extractMetadata(19)?.toIntOrNull() ?: 0

                                                videoHeight =
                                                    mediaMetadataRetriever.extractMetadata(18)?.toIntOrNull() ?: 0
                                            } else {

                                                videoWidth =
                                                    mediaMetadataRetriever.extractMetadata(18)?.toIntOrNull() ?: 0

                                                videoHeight =
                                                    mediaMetadataRetriever.extractMetadata(19)?.toIntOrNull() ?: 0
                                            }

                                            mediaExtraInfo.width = videoWidth
                                            mediaExtraInfo.height = videoHeight
                                            mediaExtraInfo.orientation = rotation

                                            mediaExtraInfo.duration =
                                                mediaMetadataRetriever.extractMetadata(9)?.toLongOrNull() ?: 0L

                                        } catch (e: Exception) {
                                            // Failures are only logged. The fields keep
                                            // MediaExtraInfo's initial values, and the file
                                            // continues to the filters below.
                                            e.printStackTrace()
                                        }

                                    } finally {

                                        mediaMetadataRetriever.release()
                                    }

                                    width = mediaExtraInfo.width
                                    height = mediaExtraInfo.height
                                    duration = mediaExtraInfo.duration
                                }

                                // Audio reads only the duration; width and height keep
                                // MediaExtraInfo's initial values.
                                isAudioMimeType(str3) -> {

                                    val mediaExtraInfo = MediaExtraInfo()

                                    val mediaMetadataRetriever = MediaMetadataRetriever()

                                    try {

                                        val path = absolutePath ?: ""

                                        try {

                                            if (!TextUtils.isEmpty(path) &&
                                                path.startsWith("content://", false)
                                            ) {

                                                mediaMetadataRetriever.setDataSource(
                                                    context,
                                                    Uri.parse(absolutePath)
                                                )
                                            } else {

                                                mediaMetadataRetriever.setDataSource(absolutePath)
                                            }

                                            mediaExtraInfo.duration =
                                                mediaMetadataRetriever.extractMetadata(9)?.toLongOrNull() ?: 0L

                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                    } finally {

                                        mediaMetadataRetriever.release()
                                    }

                                    width = mediaExtraInfo.width
                                    height = mediaExtraInfo.height
                                    duration = mediaExtraInfo.duration
                                }

                                else -> {

                                    // A null context throws here, before any decoding starts.
                                    context!!

                                    val mediaExtraInfo = MediaExtraInfo()

                                    var inputStream: InputStream? = null

                                    try {

                                        val options = BitmapFactory.Options()

                                        try {

                                            // Bounds-only decoding fills outWidth and outHeight
                                            // without allocating pixel memory.
                                            options.inJustDecodeBounds = true

                                            val path = absolutePath ?: ""

                                            if (!TextUtils.isEmpty(path) &&
                                                path.startsWith("content://", false)
                                            ) {

                                                val uri = Uri.parse(absolutePath)

                                                try {

                                                    inputStream =
                                                        context.contentResolver.openInputStream(uri)
                                                } catch (e: Exception) {

                                                    // A failed openInputStream is only logged and leaves
                                                    // the stream null.
                                                    e.printStackTrace()
                                                }

                                            } else {

                                                inputStream = FileInputStream(absolutePath)
                                            }

                                            BitmapFactory.decodeStream(inputStream, null, options)

                                            mediaExtraInfo.width = options.outWidth
                                            mediaExtraInfo.height = options.outHeight

                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                    } finally {
                                        // Errors on close are swallowed so they cannot abort the
                                        // scan of the remaining files.
                                        try {
                                            inputStream?.close()
                                        } catch (e: Exception) {
                                        }
                                    }

                                    width = mediaExtraInfo.width
                                    height = mediaExtraInfo.height
                                    duration = 0L
                                }
                            }

                            // The limits apply to audio as well as video and are compared directly
                            // with the extracted duration. A limit of 0 or less, or a missing
                            // config, disables the check. Example: min 5 drops duration 3, and max
                            // 60 drops duration 61.
                            if ((isVideoMimeType(str3) || isAudioMimeType(str3)) &&
                                (selectorConfig?.filterVideoMinSecond ?: 0) > 0 &&
                                duration < (selectorConfig?.filterVideoMinSecond ?: 0).toLong()
                            ) {
                                continue
                            }

                            if ((isVideoMimeType(str3) || isAudioMimeType(str3)) &&
                                (selectorConfig?.filterVideoMaxSecond ?: 0) > 0 &&
                                duration > (selectorConfig?.filterVideoMaxSecond ?: 0).toLong()
                            ) {
                                continue
                            }

                            // Video or audio with zero duration or a non-positive file size is
                            // never kept, whatever the limits.
                            if ((isVideoMimeType(str3) || isAudioMimeType(str3)) &&
                                (duration == 0L || length <= 0L)
                            ) {
                                continue
                            }

                            // The value passed to create is replaced below: with the absolute path
                            // again on API 29 and later, and with null on older versions.
                            var sandboxPath: String? = absolutePath

                            val media = LocalMedia.create(
                                lastModified,
                                absolutePath,
                                sandboxPath,
                                file.name,
                                folder.name,
                                duration,
                                selectorConfig?.chooseMode ?: 0,
                                str3,
                                width,
                                height,
                                length,
                                locationId,
                                lastModified2
                            )

                            val externalUri = MediaStoreConstants.externalUri

                            sandboxPath =
                                if (Build.VERSION.SDK_INT >= 29) {
                                    absolutePath
                                } else {
                                    null
                                }

                            media.sandboxPath = sandboxPath

                            files.add(media)
                        }
                    }
                }

                files
            }

        var localMediaFolder: LocalMediaFolder? = null

        mediaList?.let { files ->

            if (files.size > 0) {

                // Sorting runs before element 0 is read, so the comparator decides which file
                // represents the folder.
                MediaSorter.sortMedia(files)

                val media = files[0]

                // The folder's fields come from the first sorted item, while folderTotalNum counts
                // every kept file. A null parentFolderName becomes an empty name.
                LocalMediaFolder().also { newFolder ->

                    newFolder.folderName = media.parentFolderName ?: ""
                    newFolder.firstImagePath = media.path
                    newFolder.firstMimeType = media.mimeType
                    newFolder.bucketId = media.bucketId
                    newFolder.folderTotalNum = files.size
                    newFolder.data = files

                    localMediaFolder = newFolder
                }
            }
        }

        return localMediaFolder
    }

    /**
     * True only when every bit set in mask is also set in bits. Example: bits 0b1011 with mask
     * 0b0011 gives true, and with mask 0b0100 gives false. A mask of 0 always gives true.
     */
    @JvmStatic
    fun hasAllBits(bits: Int, mask: Int): Boolean =
        (bits and mask) == mask

    @JvmField
    var flags: BooleanArray = BooleanArray(3)
}
