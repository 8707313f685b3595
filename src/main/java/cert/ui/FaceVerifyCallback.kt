/*
 * Starts face verification once initialisation returns a certify id. A missing result object, id
 * or facade does nothing; otherwise the face SDK verifies that id and reports to
 * RefreshCertCallback.
 */
package cert.ui

import app.circle.callback.RefreshCertCallback
import com.aliyun.aliyunface.api.ZIMFacadeBuilder
import com.cyverio.dfen.mine.ui.setting.PersonalCertActivity
import com.kotlin.android.app.data.common.InitFaceVerify

class FaceVerifyCallback(private val activity: PersonalCertActivity) : (InitFaceVerify) -> Unit {

    override fun invoke(value: InitFaceVerify) {
        value.resultObject?.run {
            certifyId?.run {
                ZIMFacadeBuilder.create(activity)?.verify(this, true, RefreshCertCallback(activity, this))
            }
        }
    }
}
