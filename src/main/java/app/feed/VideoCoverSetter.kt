package app.feed

import android.graphics.Bitmap
import android.widget.ImageView

/**
 * Applies an async video thumbnail; expectedTag must equal the tag set before the request.
 */
class VideoCoverSetter(private val imageView: ImageView, private val expectedTag: String) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        // only apply if the view still shows the same url
        if (imageView.tag == expectedTag) {
            imageView.setImageBitmap(bitmap)
        }
    }
}
