package cert

import app.util2.showToast
import app.util2.toggleLoadingDialog
import com.cyverio.dfen.mine.ui.setting.EnterpriseCertActivity
import com.kotlin.android.app.data.BizResult

/** Enterprise certification refused by the server: the loading dialog goes and the server's message is shown. */
class EnterpriseCertFailAction(
    private val activity: EnterpriseCertActivity,
    private val result: BizResult<*>
) : () -> Unit {
    override fun invoke() {
        activity.toggleLoadingDialog(false)
        activity.showToast(result.bizMsg, 1)
    }
}
