package cert

import app.util2.showToast
import app.util2.toggleLoadingDialog
import com.cyverio.dfen.mine.ui.setting.EnterpriseCertActivity
import com.kotlin.android.app.data.BizResult

/** Enterprise certification accepted without data: the loading dialog goes and the server's message (else "数据为空") is shown. */
class EnterpriseCertEmptyAction(
    private val activity: EnterpriseCertActivity,
    private val result: BizResult<*>
) : () -> Unit {
    override fun invoke() {
        activity.toggleLoadingDialog(false)
        activity.showToast(result.bizMsg ?: "数据为空", 1)
    }
}
