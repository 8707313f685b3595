/*
 * Builds an album-to-photos map from the device's image MediaStore once permission is granted, and
 * hands it to a callback on the main thread. The class is a function over a
 * PermissionCallbackAdapter: invoking it only installs an onGranted handler, and the query runs
 * later, when that handler fires. The handler launches a main-thread coroutine and reads every
 * image row on the IO dispatcher into PhotoInfo objects. Each photo is filed under a recent album
 * and under its own bucket album, then each album gets its count and cover. Finally the map is
 * delivered and the scope is cancelled.
 */
package app.camera

import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import app.permissions.PermissionCallbackAdapter
import app.photo.AlbumInfo
import app.photo.PhotoInfo
import app.util.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

/**
 * The callback receives the finished map. groupBy chooses how photos merge into albums: by bucket
 * id when it equals the BUCKET_ID column name, otherwise by bucket display name.
 */
internal class PermissionRequestInit(
    private val callback: (LinkedHashMap<AlbumInfo, ArrayList<PhotoInfo>>) -> Unit,
    private val activity: FragmentActivity,
    private val groupBy: String
) : (PermissionCallbackAdapter) -> Unit {
    override fun invoke(permissionCallback: PermissionCallbackAdapter) {
        // Nothing is queried here; the handler only runs when the adapter later calls onGranted.
        permissionCallback.onGranted = {
            if (it.size == 2) {
                // Each grant gets a fresh scope, which is cancelled right after the callback, so
                // the coroutine ends once the map has been delivered.
                val scope = MainScope()
                scope.launch(Dispatchers.Main) {

                    // The query and grouping run on IO; the outer coroutine suspends on await and
                    // resumes on Main before calling callback.
                    val deferred = async(Dispatchers.IO) {
                        // When false, albums are matched by bucket display name, so buckets with
                        // the same name but different ids merge into one album.
                        val albumByBucketID = groupBy == MediaStore.Images.ImageColumns.BUCKET_ID
                        val calendar = Calendar.getInstance()
                        calendar.time = Date()
                        calendar.add(Calendar.YEAR, -1)
                        // The milliseconds are divided by 1000 to get seconds since the epoch, the
                        // unit that DATE_MODIFIED is compared against below.
                        val lastYear = calendar.time.time / 1000
                        val list: LinkedHashMap<AlbumInfo, ArrayList<PhotoInfo>> = linkedMapOf()
                        // This album is inserted before any bucket album, so the LinkedHashMap
                        // always yields it first. The bucket lookup below also scans this key, so
                        // a bucket with id -1 (id mode) or with this same name (name mode) is
                        // filed into this list.
                        val recentAlbum = AlbumInfo(-1, "最近项目")
                        list[recentAlbum] = arrayListOf()
                        val projection = ArrayList<String>()
                        projection.add(MediaStore.Images.Media.BUCKET_ID)
                        projection.add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                        projection.add(MediaStore.Images.Media._ID)
                        projection.add(MediaStore.Images.Media.DATA)
                        projection.add(MediaStore.Images.Media.MIME_TYPE)
                        projection.add(MediaStore.Images.Media.ORIENTATION)
                        projection.add(MediaStore.Images.ImageColumns.DISPLAY_NAME)
                        projection.add(MediaStore.Images.Media.WIDTH)
                        projection.add(MediaStore.Images.Media.HEIGHT)
                        projection.add(MediaStore.Images.Media.SIZE)
                        projection.add(MediaStore.Images.Media.DATE_ADDED)
                        projection.add(MediaStore.Images.Media.DATE_MODIFIED)

                        // These four columns exist only from API 29. The per-row read below
                        // repeats the same check, and the two checks must stay in step or
                        // getColumnIndexOrThrow throws.
                        if (android.os.Build.VERSION.SDK_INT >= 29) {
                            projection.add(MediaStore.Images.Media.DURATION)
                            projection.add(MediaStore.Images.Media.ORIGINAL_DOCUMENT_ID)
                            projection.add(MediaStore.Images.Media.OWNER_PACKAGE_NAME)
                            projection.add(MediaStore.Images.Media.VOLUME_NAME)
                        }
                        var cursor: Cursor? = null
                        try {
                            // A null selection returns every image on the external volume. Rows
                            // are sorted newest first by DATE_ADDED, so every album list ends up
                            // ordered from newest to oldest.
                            cursor = activity.contentResolver.query(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                projection.toTypedArray(),
                                null,
                                null,
                                MediaStore.Images.Media.DATE_ADDED + " DESC"
                            )
                            // With a null cursor, the map holds only the empty recent album.
                            if (cursor != null) {
                                while (cursor.moveToNext()) {
                                    val bucketIdIndex =
                                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                                    val bucketDisplayNameIndex =
                                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                                    val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                                    val dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                                    val mimeTypeIndex =
                                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
                                    val orientationIndex =
                                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION)
                                    val displayNameIndex =
                                        cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME)
                                    val widthIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)
                                    val heightIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)
                                    val sizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                                    val dateAddedIndex =
                                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
                                    val dateModifiedIndex =
                                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
                                    val bucketId = cursor.getLong(bucketIdIndex)
                                    val bucketName = cursor.getString(bucketDisplayNameIndex)
                                    val id = cursor.getLong(idIndex)
                                    val path = cursor.getString(dataIndex)
                                    val mimeType = cursor.getString(mimeTypeIndex)
                                    val orientation = cursor.getInt(orientationIndex)
                                    val displayName = cursor.getString(displayNameIndex)
                                    // Width and height are var because rotated rows swap them
                                    // below.
                                    var width = cursor.getInt(widthIndex)
                                    var height = cursor.getInt(heightIndex)
                                    val size = cursor.getLong(sizeIndex)
                                    val dateAdded = cursor.getLong(dateAddedIndex)
                                    val dateModified = cursor.getLong(dateModifiedIndex)
                                    // Below API 29 these defaults, 0 and nulls, are what each
                                    // PhotoInfo receives.
                                    var duration = 0
                                    var originalDocumentId: String? = null
                                    var ownerPackageName: String? = null
                                    var volumeName: String? = null
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        val durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DURATION)
                                        val originalDocumentIdIndex =
                                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIGINAL_DOCUMENT_ID)
                                        val ownerPackageNameIndex =
                                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.OWNER_PACKAGE_NAME)
                                        val volumeNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.VOLUME_NAME)
                                        duration = cursor.getInt(durationIndex)
                                        originalDocumentId = cursor.getString(originalDocumentIdIndex)
                                        ownerPackageName = cursor.getString(ownerPackageNameIndex)
                                        volumeName = cursor.getString(volumeNameIndex)
                                    }
                                    // Rows with zero or negative width or height are skipped and
                                    // appear in no album, not even the recent one.
                                    if (width > 0 && height > 0) {
                                        // Rotated images report width and height swapped
                                        if (orientation == 90 || orientation == 270) {
                                            // For example, a 4000x3000 row with orientation 90 is
                                            // stored as width 3000 and height 4000.
                                            val temp = width
                                            width = height
                                            height = temp
                                        }
                                        val uri = CommonUtils.getContentUri(activity,path)
                                        val type = uri.lastPathSegment
                                        // This keeps the text after the first dot of the last path
                                        // segment. For example, "a.b.jpg" gives "b.jpg", and a
                                        // segment with no dot is kept whole, because indexOf
                                        // returns -1 and the substring starts at 0. A null segment
                                        // gives an empty suffix.
                                        val suffix = type?.substring(type.indexOf(".") + 1) ?: ""

                                        // uploadPath starts out equal to the local file path.
                                        val data = PhotoInfo(
                                            id = id,
                                            name = displayName,
                                            bucketId = bucketId,
                                            bucketName = bucketName,
                                            uri = uri,
                                            path = path,
                                            uploadPath = path,
                                            orientation = orientation,
                                            localWidth = width,
                                            localHeight = height,
                                            localSize = size,
                                            localDateAdded = dateAdded,
                                            localDateModified = dateModified,
                                            localDuration = duration,
                                            localOriginal = originalDocumentId,
                                            localPkgName = ownerPackageName,
                                            localVolumeName = volumeName,
                                            mimeType = mimeType,
                                            imageFormat = suffix
                                        )


                                        // Photos modified within the last year also go into the recent album
                                        if (dateModified >= lastYear) {
                                            // The recent album key is always present, so the safe
                                            // call never skips the add.
                                            list[recentAlbum]?.add(data)
                                        }

                                        // This is a linear scan over the albums created so far. In
                                        // name mode, the first bucket seen with a given name
                                        // supplies that album's id.
                                        val albumInfo = list.keys.firstOrNull {
                                            if (albumByBucketID) it.id == bucketId else it.name == bucketName
                                        }
                                        if (albumInfo == null) {
                                            // A new album takes this row's bucket id and name, and
                                            // its list starts with this photo.
                                            val album = AlbumInfo(bucketId, bucketName)
                                            list[album] = ArrayList<PhotoInfo>().apply {
                                                add(data)
                                            }
                                        } else {
                                            list[albumInfo]?.add(data)
                                        }
                                    }
                                }
                            }


                            // This pass is inside the try, so it is skipped when an exception was
                            // thrown earlier.
                            list.forEach {
                                it.key.count = it.value.size
                                // Lists are newest first, so last() makes the oldest photo of each
                                // album its cover. An empty album, such as a recent album with no
                                // photo modified in the last year, keeps its cover unset.
                                if (it.value.isNotEmpty()) it.key.photo = it.value.last()
                            }

                            list.forEach {
                                val id = it.key.id
                            }
                        } catch (e: Exception) {
                            // Any failure, such as a missing column, is only logged. The map built
                            // so far is still returned, without counts or covers if the failure
                            // came before the counting pass.
                            e.printStackTrace()
                        } finally {
                            // The cursor is closed on both the success and the failure path.
                            cursor?.close()
                        }
                        list
                    }
                    // The map is delivered on the main thread, and the scope is cancelled only
                    // after callback returns.
                    val map = deferred.await()
                    callback(map)
                    scope.cancel()
                }
            }
        }
    }
}
