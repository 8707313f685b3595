package app.feed

import android.graphics.Bitmap
import android.widget.ImageView

/**
 * Applies an async bitmap; expectedTag must be the tag given to imageView before the request.
 */
class ImageBitmapSetter(private val imageView: ImageView, private val expectedTag: String) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        // only apply if the view still shows the same url
        if (imageView.tag == expectedTag) {
            imageView.setImageBitmap(bitmap)
        }
    }
}
