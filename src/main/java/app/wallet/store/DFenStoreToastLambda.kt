/*
 * Hides the loading dialog, then toasts the message it receives after a failed security-password
 * query.
 */
package app.wallet.store

import app.util2.AppUtils
import app.util2.showToast
import com.cyverio.dfen.mine.ui.wallet.DFenStoreActivity
import kotlin.jvm.internal.Lambda

// 查询设置安全码失败提示
internal class DFenStoreToastLambda(private val activity: DFenStoreActivity) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) {
        AppUtils.toggleLoadingDialog(activity, false)

        showToast(activity, p1)
    }
}
