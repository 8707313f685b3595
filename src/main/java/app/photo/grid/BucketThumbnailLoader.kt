package app.photo.grid

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import app.photo.AlbumInfo
import kotlin.jvm.internal.Lambda

/**
 * Applies a loaded bitmap only if it is non-null and the image view's tag still holds this album,
 * so late results for recycled rows are dropped.
 */
class BucketThumbnailLoader(
    val bucket: AlbumInfo,
    val imageView: AppCompatImageView,
) : Lambda<Unit>(1), (Bitmap?) -> Unit {

    override operator fun invoke(bitmap: Bitmap?) {
        if (bucket == imageView.tag && bitmap != null) {
            imageView.setImageBitmap(bitmap)
        }
    }
}
