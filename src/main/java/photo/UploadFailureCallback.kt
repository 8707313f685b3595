/*
 * Shows a retry toast only when the number of failed uploads equals the picker's current selection
 * count, so partial failures show no message; an empty failure list with an empty selection also
 * shows it.
 */
package photo

import android.widget.Toast
import app.base.BaseApplication
import app.photo.PhotoInfo
import app.util2.showToast
import com.cyverio.dfen.R

class UploadFailureCallback(private val dialog: PhotoPickerFragment) : (ArrayList<PhotoInfo>) -> Unit {
    override fun invoke(failedUploads: ArrayList<PhotoInfo>) {
        if (failedUploads.size == dialog.getSelectedPhotos().size) {
            val context = BaseApplication.context
            context
                .getString(R.string.upload_image_fail_please_retry)
                .also { showToast(context, it, Toast.LENGTH_SHORT) }
        }
    }
}
