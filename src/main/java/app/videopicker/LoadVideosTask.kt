/*
 * Reads one page of external-storage videos from MediaStore, sorted by DATE_ADDED descending, into
 * LocalMedia items. It moves the cursor straight to the page's first row and reads forward until
 * the page is full or the rows run out. The page is always returned as ApiResult.Success, even
 * when it is empty.
 */
package app.videopicker

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.kotlin.android.media.video.selector.LocalMedia
import com.kotlin.android.retrofit.api.ApiResult

/**
 * One page of the device's videos from MediaStore, newest first: page [pageIndex] (from 1) of
 * [pageSize] rows, as the video picker's list state loads them.
 */
class LoadVideosTask(
    private val context: Context,
    private val pageIndex: Int,
    private val pageSize: Int
) {
    /**
     * Runs the query synchronously on the calling thread. If the resolver returns no cursor, the
     * use block is skipped and the result is an empty list.
     */
    fun load(): ApiResult<ArrayList<LocalMedia>> {
        val videos = ArrayList<LocalMedia>()
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // The order of this projection fixes the column indexes that the getters below read (0 =
        // _ID through 10 = DATE_ADDED). Reordering it means updating every index.
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_ADDED
        )
        // The use block closes the cursor on every exit, including the early return inside it.
        context.contentResolver.query(uri, projection, null, null, "${MediaStore.Video.Media.DATE_ADDED} DESC")?.use { c ->
            if (!c.moveToPosition((pageIndex - 1) * pageSize)) return ApiResult.Success(videos)
            // A do-while is used because the cursor already sits on the first row. With a pageSize
            // of 0 or less, one row is still read before the size check stops the loop.
            do {
                val id = c.getLong(0)
                // path is the content URI built from the row id, while realPath holds the DATA
                // column as stored.
                videos += LocalMedia(
                    id = id,
                    path = ContentUris.withAppendedId(uri, id).toString(),
                    realPath = c.getString(1),
                    fileName = c.getString(2),
                    parentFolderName = c.getString(3),
                    bucketId = c.getLong(4),
                    mimeType = c.getString(5),
                    duration = c.getLong(6),
                    width = c.getInt(7),
                    height = c.getInt(8),
                    size = c.getLong(9),
                    dateAddedTime = c.getLong(10)
                )
            } while (videos.size < pageSize && c.moveToNext())
        }
        return ApiResult.Success(videos)
    }
}
