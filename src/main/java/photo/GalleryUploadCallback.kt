/*
 * Shows a short upload-failure toast when the returned list has exactly as many photos as the
 * gallery's selected list; only the counts are compared, and otherwise nothing happens.
 */
package photo

import android.widget.Toast
import app.base.BaseApplication
import app.photo.PhotoInfo
import app.util2.showToast
import com.cyverio.dfen.R

class GalleryUploadCallback(private val gallery: PhotoGalleryDialog): ((ArrayList<PhotoInfo>)->Unit) {
    override fun invoke(photos: ArrayList<PhotoInfo>) {
        if(photos.size == gallery.getPhotos().size){
            val context = BaseApplication.context
            showToast(context, context.getString(R.string.upload_image_fail_please_retry), Toast.LENGTH_SHORT)
        }
    }
}
