/*
 * Reads every image row from the MediaStore external images table and groups the rows into albums,
 * then offers thumbnails, a preview dialog and bitmap rotation for the results. getAllPhotoMap
 * gates the work on storage permissions, runs queryPhotoBuckets on the IO dispatcher and hands the
 * map back on the main thread. loadThumbnail follows the same main-IO-main pattern around
 * getThumbnail. Each call creates its own MainScope and cancels it after the callback, so calls
 * share no scope. Both the query and getThumbnail correct for the stored orientation: the query
 * swaps width and height, and the thumbnail is turned by rotateBitmap.
 */
package com.kotlin.android.media.photo.ext

import app.permissions.requestPermissions
import android.Manifest
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.core.ext.showDialogFragment
import app.util.CommonUtils
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.ktx.ext.log.i
import com.kotlin.android.media.photo.entity.PhotoBucket
import app.photo.PhotoInfo
import com.kotlin.android.media.photo.ui.PhotoPreviewDialogFragment
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 请求加载设备图片信息列表。
 *
 * PhotoBucket：相册文件夹
 * PhotoInfo：相册文件夹中的图片。
 *
 * @param groupBy：值为bucket_id时，以相册文件夹Id为分组依据(图片归属的相册文件夹)；其他值时，以相册文件夹名称为分组依据。
 */
fun DialogFragment.getAllPhotoMap(
    groupBy: String = "bucket_id",
    completed: (LinkedHashMap<PhotoBucket, ArrayList<PhotoInfo>>) -> Unit
) {
    (context as? FragmentActivity)?.apply {
        // Only reached when the fragment's context is a FragmentActivity; otherwise nothing
        // happens and completed is never called.
        getAllPhotoMap(groupBy, completed)
    }
}

/**
 * 请求加载设备图片信息列表。
 *
 * PhotoBucket：相册文件夹
 * PhotoInfo：相册文件夹中的图片。
 *
 * @param groupBy：值为bucket_id时，以相册文件夹Id为分组依据(图片归属的相册文件夹)；其他值时，以相册文件夹名称为分组依据。
 */
fun FragmentActivity.getAllPhotoMap(
    groupBy: String,
    completed: (LinkedHashMap<PhotoBucket, ArrayList<PhotoInfo>>) -> Unit
) {
    // Both storage permissions are asked for in one array, and the size check below expects both
    // back; if fewer arrive, completed is never invoked.
    requestPermissions(
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    ) {
        onGranted = {
            // 两个权限都已授予
            if (it.size == 2) {
                // A fresh scope per request; it is cancelled right after completed runs, so the
                // coroutine does not outlive the callback and separate calls stay independent.
                val scope = MainScope()
                scope.launch(Dispatchers.Main) {
                    //切换到IO线程，执行图片查询的IO任务
                    val result = async(Dispatchers.IO) {
                        // 查询所有图片
                        queryPhotoBuckets(groupBy)
                    }.await()
                    //切换到主线程，执行UI相关操作
                    completed.invoke(result)
                    scope.cancel()
                }
            }
        }
    }
}

/**
 * 查询设备图片列表并根据groupBy（相册文件夹bucket_id或相册文件夹名称）进行分组
 */
fun Context.queryPhotoBuckets(
    groupBy: String
): LinkedHashMap<PhotoBucket, ArrayList<PhotoInfo>> {
    // True groups by BUCKET_ID; any other string, for example "bucket_display_name", groups by the
    // folder display name instead.
    val bucketIdSelected = groupBy == "bucket_id"
    val groupMap = LinkedHashMap<PhotoBucket, ArrayList<PhotoInfo>>()
    // Declared outside try so finally can close it even when the query or a column lookup throws.
    var cursor: Cursor? = null
    try {
        val now: Calendar = Calendar.getInstance()
        now.time = Date()
        now.add(Calendar.YEAR, -1)
        // Dividing the millisecond time by 1000 gives seconds, so the cutoff can be compared
        // directly with DATE_MODIFIED below.
        val endDate = now.getTime().time / 1000
        val latestPhotoBucket = PhotoBucket(
            id = -1,
            name = "最近项目"
        )
        // Inserted before any real folder so the LinkedHashMap keeps the recent bucket first in
        // iteration order; it collects photos modified within the last year.
        groupMap[latestPhotoBucket] = ArrayList()
        val columns = ArrayList<String>().apply {
            add(MediaStore.Images.Media.BUCKET_ID)
            add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            add(MediaStore.Images.Media._ID)
            add(MediaStore.Images.Media.DATA)
            add(MediaStore.Images.Media.MIME_TYPE)
            add(MediaStore.Images.Media.ORIENTATION)
            add(MediaStore.Images.Media.DISPLAY_NAME)
            add(MediaStore.MediaColumns.WIDTH)
            add(MediaStore.MediaColumns.HEIGHT)
            add(MediaStore.MediaColumns.SIZE)
            add(MediaStore.MediaColumns.DATE_ADDED)
            add(MediaStore.MediaColumns.DATE_MODIFIED)
            // These four columns are queried only from API 29, the same level the reading loop
            // checks with VERSION_CODES.Q, so getColumnIndexOrThrow there finds them.
            if (Build.VERSION.SDK_INT >= 29) {
                add(MediaStore.Images.Media.DURATION)
                add(MediaStore.Images.Media.ORIGINAL_DOCUMENT_ID)
                add(MediaStore.Images.Media.OWNER_PACKAGE_NAME)
                add(MediaStore.Images.Media.VOLUME_NAME)
            }
        }
        // Newest first, so each list's first entry is its most recently added photo, which decides
        // the cover chosen after the loop.
        val sortOrder = "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            columns.toTypedArray(),
            null,
            null,
            sortOrder
        )

        cursor?.apply {
            while (moveToNext()) {
                // Indices are looked up by name on every row; getColumnIndexOrThrow throws
                // IllegalArgumentException for an absent column, which the outer catch turns into
                // a partial result.
                val bucketIdColumnIndex = getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)
                val bucketNameColumnIndex = getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                val idColumnIndex = getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
                val dataColumnIndex = getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                val mimeTypeColumnIndex = getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
                val orientationColumnIndex = getColumnIndexOrThrow(MediaStore.MediaColumns.ORIENTATION)
                val displayNameColumnIndex = getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                val widthColumnIndex = getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH)
                val heightColumnIndex = getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT)
                val sizeColumnIndex = getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
                val dateAddedColumnIndex = getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
                val dateModifiedColumnIndex = getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
                // bucketId 图片对应的相册文件夹id
                val bucketId = getLong(bucketIdColumnIndex)
                val bucketName = getString(bucketNameColumnIndex)
                val photoId = getLong(idColumnIndex)
                val photoData = getString(dataColumnIndex)
                val photoMime = getString(mimeTypeColumnIndex)
                val photoOrientation = getInt(orientationColumnIndex)
                val photoName = getString(displayNameColumnIndex)
                val photoWidth = getInt(widthColumnIndex)
                val photoHeight = getInt(heightColumnIndex)
                val photoSize = getLong(sizeColumnIndex)
                val photoAdded = getLong(dateAddedColumnIndex)
                val photoModified = getLong(dateModifiedColumnIndex)

                // Defaults kept on devices below API 29, where these columns are not queried.
                var duration: Int = 0
                var originalDocumentId: String? = null
                var ownerPackageName: String? = null
                var volumeName: String? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val durationColumnIndex = getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION)
                    val documentIdColumnIndex = getColumnIndexOrThrow(MediaStore.MediaColumns.ORIGINAL_DOCUMENT_ID)
                    val packageIdColumnIndex = getColumnIndexOrThrow(MediaStore.MediaColumns.OWNER_PACKAGE_NAME)
                    val volumeNameColumnIndex = getColumnIndexOrThrow(MediaStore.MediaColumns.VOLUME_NAME)
                    duration = getInt(durationColumnIndex)
                    originalDocumentId = getString(documentIdColumnIndex)
                    ownerPackageName = getString(packageIdColumnIndex)
                    volumeName = getString(volumeNameColumnIndex)
                }
                // Rows with zero or unknown dimensions are skipped entirely: they join no bucket
                // and are not counted.
                if (photoWidth > 0 && photoHeight > 0) {
                    // A 90 or 270 degree orientation swaps the stored sides, e.g. 4000 x 3000 with
                    // orientation 90 becomes width 3000, height 4000.
                    val isVertical = photoOrientation == 90 || photoOrientation == 270
                    val finalWidth = if (isVertical) photoHeight else photoWidth
                    val finalHeight = if (isVertical) photoWidth else photoHeight
                    val uri = CommonUtils.getContentUri(this@queryPhotoBuckets, photoData)

                    // Text after the first dot of the last segment: "IMG_1.jpg" gives "jpg",
                    // "a.b.png" gives "b.png"; with no dot indexOf returns -1, so the whole
                    // segment is kept.
                    val suffix = uri.lastPathSegment?.run {
                        substring(indexOf(".") + 1)
                    } ?: ""

                    val data = PhotoInfo(
                        id = photoId,
                        name = photoName,
                        bucketId = bucketId,
                        bucketName = bucketName,
                        uri = uri,
                        path = photoData,
                        uploadPath = photoData,
                        orientation = photoOrientation,
                        localWidth = finalWidth,
                        localHeight = finalHeight,
                        localSize = photoSize,
                        localDateAdded = photoAdded,
                        localDateModified = photoModified,
                        localDuration = duration,
                        localOriginal = originalDocumentId,
                        localPkgName = ownerPackageName,
                        localVolumeName = volumeName,
                        mimeType = photoMime,
                        imageFormat = suffix
                    )
                    i(data)
                    e("endDate=$endDate")
                    // A photo modified within the last year goes into the recent bucket as well as
                    // its own folder, so it appears in two lists.
                    if (photoModified >= endDate) {
                        groupMap[latestPhotoBucket]?.add(data)
                    }

                    // 选择分组依据为图片归属的相册文件夹
                    val bucket = groupMap.keys.firstOrNull {
                        // Linear scan over existing keys; matching by id or by name decides
                        // whether folders sharing a display name are merged into one bucket.
                        if (bucketIdSelected) it.id == bucketId else it.name == bucketName
                    }
                    // The first photo of an unseen folder creates its bucket with a one-element
                    // list; later photos of that folder append to it.
                    if (bucket == null) {
                        val newBucket = PhotoBucket(
                            id = bucketId,
                            name = bucketName
                        )
                        val list = ArrayList<PhotoInfo>()
                        list.add(data)
                        groupMap[newBucket] = list
                    } else {
                        groupMap[bucket]?.add(data)
                    }
                }
            }
        }
        // count and photoInfo are filled only after all rows are read; photoInfo takes the list's
        // first entry, the newest by DATE_ADDED.
        for ((k, v) in groupMap) {
            k.count = v.size
            if (v.isNotEmpty()) {
                k.photoInfo = v.first()
            }
        }
        for ((k, v) in groupMap) {
            e("bID=${k.id} bName=${k.name} count=${k.count}")
        }
        return groupMap
    } catch (e: Exception) {
        // On any exception the map built so far is returned, possibly holding only some folders
        // and without counts or covers set.
        e.printStackTrace()
    } finally {
        // Runs on both return paths, so the cursor is closed whether the query succeeded or
        // failed.
        cursor?.close()
    }
    return groupMap
}

/**
 * 获取图片缩略图
 *
 * @param outWidth 缩略图宽度
 * @param outHeight 缩略图高度
 */
fun Context.getThumbnail(
    data: PhotoInfo,
    outWidth: Int,
    outHeight: Int
): Bitmap? {
    // Without a uri there is nothing to load, so null is returned before any IO.
    val uri = data.uri ?: return null
    val thumbnail: Bitmap? = try {
        // From API 29 the resolver scales the thumbnail to the requested size; older versions fall
        // back to the MINI_KIND thumbnail looked up by the MediaStore id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentResolver.loadThumbnail(uri, Size(outWidth, outHeight), null)
        } else {
            val options = BitmapFactory.Options()
            options.outWidth = outWidth
            options.outHeight = outHeight
            /**
             * kind:
             * Images.Thumbnails.MINI_KIND：512 x 384，1
             * Images.Thumbnails.MICRO_KIND：96 x 96，3
             * Images.Thumbnails.FULL_SCREEN_KIND：2
             */
            MediaStore.Images.Thumbnails.getThumbnail(
                contentResolver,
                data.id,
                MediaStore.Images.Thumbnails.MINI_KIND,
                options
            )
        }
    } catch (e: Exception) {
        e(data)
        e.printStackTrace()
        null
    }
    // Below API 29 rotation by the stored orientation happens after loading, since the resolver
    // thumbnail from API 29 is already oriented; a null thumbnail stays null.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) thumbnail else thumbnail?.rotateBitmap(data.orientation)
}

/**
 * 获取图片缩略图
 *
 * @param width 缩略图宽度
 * @param height 缩略图高度
 */
fun Context.loadThumbnail(
    data: PhotoInfo,
    width: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        80f,
        Resources.getSystem().displayMetrics
    ).toInt(),
    height: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        80f,
        Resources.getSystem().displayMetrics
    )
        .toInt(),
    completed: (Bitmap?) -> Unit
) {
    // Default sizes are 80dp converted to pixels with the system display metrics, e.g. 240 at
    // density 3. getThumbnail runs on IO and completed receives the bitmap, or null, back on Main.
    val scope = MainScope()
    scope.launch(Dispatchers.Main) {
        //切换到IO线程，执行图片查询的IO任务
        val result = async(Dispatchers.IO) {
            getThumbnail(data, width, height)
        }.await()
        //切换到主线程，执行UI相关操作
        completed.invoke(result)
        scope.cancel()
    }
}

/**
 * Opens the preview dialog over photos built only from plain URLs; position chooses the photo
 * shown first.
 */
fun View.showPhotoPreview(urls: List<String>, position: Int) {
    val list: ArrayList<PhotoInfo> = ArrayList()
    for (s in urls) {
        list.add(
            PhotoInfo(url = s)
        )
    }
    // When showDialogFragment returns null, neither currentPhoto nor photos is set.
    showDialogFragment(PhotoPreviewDialogFragment::class.java)?.apply {
        // An out-of-range position, such as -1 or urls.size, leaves currentPhoto unset rather than
        // throwing.
        if (position >= 0 && position < list.size) {
            setCurrentPhoto(list[position])
        }
        setPhotos(list)
    }
}

/**
 * Rotates by angle degrees with filtering. A zero angle returns the same instance; otherwise the
 * receiver is recycled after copying, so callers must only use the returned bitmap.
 */
fun Bitmap.rotateBitmap(angle: Int): Bitmap {
    if (angle == 0) return this
    val matrix = Matrix()
    matrix.postRotate(angle.toFloat())
    e("选择图片：angle = $angle")
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true).also {
        recycle()
    }
}
