/*
 * Holds the external MediaStore files URI and a column projection. It also finds or appends a
 * LocalMediaFolder by name in a list owned by the caller.
 */
package media.sort

import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import com.kotlin.android.media.video.selector.LocalMediaFolder

internal object MediaStoreConstants {

    /**
     * Resolved once, when the object is first initialised.
     */
    @JvmField
    val externalUri: Uri = MediaStore.Files.getContentUri("external")

    /**
     * A cursor queried with this projection returns its columns in exactly this order, so
     * index-based reads must follow it.
     */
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
     * Mutates folders by appending a new entry when no name matches. Only new entries get
     * firstImagePath and firstMimeType; an existing match keeps its own.
     */
    @JvmStatic
    fun findOrCreateFolder(
        firstImagePath: String,
        firstMimeType: String,
        folderName: String,
        folders: MutableList<LocalMediaFolder>
    ): LocalMediaFolder {
        val name = if (TextUtils.isEmpty(folderName)) "unknown" else folderName
        // A linear scan returns the first equal name; entries whose folderName is empty are never
        // matched.
        val folder = folders.firstOrNull {
            !TextUtils.isEmpty(it.folderName) && TextUtils.equals(it.folderName, name)
        }

        // An empty folderName is matched and stored as "unknown", so such items share one
        // folder in the caller's list.
        return folder ?: LocalMediaFolder().also { newFolder ->
            newFolder.folderName = name
            newFolder.firstImagePath = firstImagePath
            newFolder.firstMimeType = firstMimeType
            folders.add(newFolder)
        }
    }
}
