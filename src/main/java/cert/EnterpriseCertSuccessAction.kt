package cert

import app.user.UserSession
import app.util2.toggleLoadingDialog
import com.cyverio.dfen.mine.ui.setting.EnterpriseCertActivity

/** Enterprise certification submitted: the user is marked as under review and the screen closes. */
class EnterpriseCertSuccessAction(private val activity: EnterpriseCertActivity) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        activity.toggleLoadingDialog(false)
        UserSession.getInstance().getUser()?.isEnterpriseCertExamining = true
        activity.finish()
    }
}
