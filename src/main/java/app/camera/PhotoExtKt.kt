/*
 * Loads thumbnails for PhotoInfo and opens a photo preview. loadThumbnail2 fetches a bitmap
 * synchronously: through the resolver's loadThumbnail from API 29, and through the legacy
 * thumbnail store below that, where it rotates the result by the photo's orientation.
 * loadThumbnailAsync runs loadThumbnail2 on the IO dispatcher and hands the result back on the
 * main thread. bindPhotoUrls opens a preview dialog over a list of URLs. The JvmName annotation
 * makes Java callers see these functions on PhotoExtKt.
 */
@file:JvmName("PhotoExtKt")

package app.camera

import com.kotlin.android.core.ext.showDialogFragment
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.provider.MediaStore
import android.util.Size
import android.view.View
import app.util.CommonUtils
import app.photo.PhotoInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import photo.PhotoPreviewDialog

fun Context.loadThumbnail2(data: PhotoInfo, outWidth: Int, outHeight: Int): Bitmap? {
    // A photo without a uri returns null without touching the resolver.
    val uri = data.uri ?: return null
    var bitmap: Bitmap? = null

    try {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            bitmap = this.contentResolver.loadThumbnail(uri, Size(outWidth, outHeight), null)
        } else {
            val options = BitmapFactory.Options()
            options.outWidth = outWidth
            options.outHeight = outHeight
            bitmap = MediaStore.Images.Thumbnails.getThumbnail(
                this.contentResolver,
                data.id,
                MediaStore.Images.Thumbnails.MINI_KIND,
                options
            )
        }
    } catch (e: Exception) {
        // A failure is only logged; bitmap stays null, so null is returned.
        e.printStackTrace()
    }

    var correctBitmap = bitmap
    // Below API 29 a rotated copy is made and the source is recycled, so the caller only ever
    // receives the rotated bitmap; the resolver thumbnail from API 29 is already oriented.
    if (bitmap != null && data.orientation != 0 && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
        val matrix = Matrix()
        matrix.postRotate(data.orientation.toFloat())
        correctBitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        bitmap.recycle()
    }

    return correctBitmap
}

fun Context.loadThumbnailAsync(data: PhotoInfo, callback: (Bitmap?) -> Unit) {
    // Width and height use the same value, so the requested thumbnail is square.
    val outWidth = CommonUtils.toPixels(1, 80f).toInt()
    val outHeight = CommonUtils.toPixels(1, 80f).toInt()
    // Each call gets its own scope, which is cancelled once callback has run on the main thread.
    val mMainScope = MainScope()
    mMainScope.launch(Dispatchers.Main) {
        val deferred = async(Dispatchers.IO) {
            loadThumbnail2(data, outWidth, outHeight)
        }
        val bitmap = deferred.await()
        callback.invoke(bitmap)
        mMainScope.cancel()
    }

}

fun View.bindPhotoUrls(urls: List<String>, position: Int) {

    val photos = urls.map {
        PhotoInfo(url = it)
    }
    // If showDialogFragment yields null, nothing is set and no preview is refreshed.
    showDialogFragment(PhotoPreviewDialog::class.java)?.apply {
        // An out-of-range position leaves currentPhoto untouched; for example, with 3 urls,
        // position 3 sets nothing.
        if (position in photos.indices) {
            currentPhoto = photos[position]
        }
        this.photos = ArrayList(photos)
        refreshPreview()
    }
}
