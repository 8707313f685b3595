/*
 * Async bitmap callback that sets the image only while the view's tag still equals the tag
 * captured at request time.
 */
package app.report

import android.graphics.Bitmap
import android.widget.ImageView

class TaggedBitmapSetter(
    val imageView: ImageView,
    val tag: String?,
) : Function1<Bitmap?, Unit> {

    override fun invoke(bitmap: Bitmap?) {
        if (imageView.tag != tag) return
        imageView.setImageBitmap(bitmap)
    }
}
