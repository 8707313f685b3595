/*
 * Handles the result of asking whether a security password is set. It hides the loading dialog
 * first, then calls fetchData with a bizMsg toast, null, and a status check bound to this item id.
 */
package app.wallet.store

import app.util2.AppUtils
import com.cyverio.dfen.mine.ui.wallet.DFenStoreActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.ResultBoolean
import kotlin.jvm.internal.Lambda

// 查询设置安全码回调处理
internal class DFenStoreHasSecurityLambda(private val activity: DFenStoreActivity, private val itemId: String) : Lambda<Unit>(1), Function1<BizResult<ResultBoolean>, Unit> {
    override fun invoke(p1: BizResult<ResultBoolean>) {
        AppUtils.toggleLoadingDialog(activity, false)

        p1.fetchData(DFenStoreBizErrorLambda(activity, p1), null, DFenStoreSecurityCheckLambda(activity, itemId))
    }
}
