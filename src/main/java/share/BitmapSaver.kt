package share

import android.graphics.Bitmap
import app.base.BaseApplication
import com.kotlin.android.media.photo.ext.saveToLocal
import filename.generateFileName

/**
 * Saves a rendered bitmap (the invite poster) to the gallery under Pictures/dfen.
 */
object BitmapSaver : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        bitmap.saveToLocal(BaseApplication.context, generateFileName() + ".jpg", "dfen")
    }
}
