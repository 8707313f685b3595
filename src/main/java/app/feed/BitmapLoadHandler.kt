/*
 * Sets the loaded bitmap on the image view only while the view's tag still equals this URL.
 */
package app.feed

import android.graphics.Bitmap
import android.widget.ImageView

class BitmapLoadHandler(private val imageView: ImageView,private val url:String):(Bitmap)->Unit {
    override fun invoke(bitmap: Bitmap) {
        if (imageView.tag == url) {
            imageView.setImageBitmap(bitmap)
        }
    }
}
