package cert.ui

import app.image.loadImageInto
import app.photo.PhotoInfo
import app.ui.binding2.EnterpriseCertBinding
import com.cyverio.dfen.mine.ui.setting.EnterpriseCertActivity

/** The picked business licence: kept for the submit and shown on its card (CertImageCallback's twin). */
class CertPhotoPickedListener(
    private val activity: EnterpriseCertActivity,
    private val binding: EnterpriseCertBinding
) : (ArrayList<PhotoInfo>) -> Unit {
    override fun invoke(photos: ArrayList<PhotoInfo>) {
        val photo = photos.firstOrNull() ?: return
        activity.imageUploaderPrimary = photo
        binding.frontImage.loadImageInto(photo.uri)
    }
}
