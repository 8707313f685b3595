package cert.ui

import app.photo.PhotoInfo
import app.viewmodel.authCert
import app.viewmodel.state.call
import com.cyverio.dfen.mine.ui.setting.EnterpriseCertActivity

/**
 * Both certification photos uploaded (licence first, authorization letter second): the
 * certification is submitted with the company name; its result lands on enterpriseCertLive.
 */
class UploadSuccessCallback(private val activity: EnterpriseCertActivity) : (ArrayList<PhotoInfo>) -> Unit {
    override fun invoke(photos: ArrayList<PhotoInfo>) {
        val viewModel = activity.viewModel ?: return
        val companyName = activity.binding?.numberInput?.text?.toString().orEmpty()
        viewModel.call(viewModel.enterpriseCertLive) {
            viewModel.authCert(companyName, photos.getOrNull(0)?.url.orEmpty(), photos.getOrNull(1)?.url.orEmpty(), "")
        }
    }
}
