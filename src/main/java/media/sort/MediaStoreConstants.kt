package media.sort

import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import com.kotlin.android.media.video.selector.LocalMediaFolder

internal object MediaStoreConstants {

    @JvmField
    val externalUri: Uri = MediaStore.Files.getContentUri("external")

    @JvmField
    val projection: Array<String> = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.HEIGHT,
        MediaStore.MediaColumns.DURATION,
        MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.BUCKET_ID,
        MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.MediaColumns.ORIENTATION
    )

    /**
     * Matches an existing folder by exact, non-empty name. A matched folder is returned unchanged.
     */
    @JvmStatic
    fun findOrCreateFolder(
        firstImagePath: String,
        firstMimeType: String,
        folderName: String,
        folders: MutableList<LocalMediaFolder>
    ): LocalMediaFolder {
        val folder = folders.firstOrNull {
            !TextUtils.isEmpty(it.folderName) && TextUtils.equals(it.folderName, folderName)
        }

        // An empty folderName never matches, so each such call appends another folder named
        // "unknown" to the caller's list.
        return folder ?: LocalMediaFolder().also { newFolder ->
            newFolder.folderName = if (TextUtils.isEmpty(folderName)) "unknown" else folderName
            newFolder.firstImagePath = firstImagePath
            newFolder.firstMimeType = firstMimeType
            folders.add(newFolder)
        }
    }
}
