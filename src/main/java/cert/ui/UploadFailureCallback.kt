package cert.ui

import app.photo.PhotoInfo
import app.util2.showToast
import app.util2.toggleLoadingDialog
import com.cyverio.dfen.mine.ui.setting.EnterpriseCertActivity

/** A certification photo failed to upload: the loading dialog goes and nothing is submitted. */
class UploadFailureCallback(private val activity: EnterpriseCertActivity) : (ArrayList<PhotoInfo>) -> Unit {
    override fun invoke(failed: ArrayList<PhotoInfo>) {
        activity.toggleLoadingDialog(false)
        activity.showToast("图片上传失败，请重试", 1)
    }
}
